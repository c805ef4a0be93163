/*
 * Writes the given presenter straight into the fragment's presenter field, so that field must be
 * reachable from this package.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase;

/**
 * Sets the presenter of the DrugDetailsFragment.
 */
public final class DrugDetailsFragment_MembersInjector {
  private DrugDetailsFragment_MembersInjector() {
  }

  public static void injectPresenter(DrugDetailsFragment instance, DrugDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
