/*
 * Assigns the presenter directly to the fragment's presenter field; nothing else is set, and the
 * private constructor keeps the class static-only.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase;

/**
 * Sets the presenter of the DrugSearchFragment.
 */
public final class DrugSearchFragment_MembersInjector {
  private DrugSearchFragment_MembersInjector() {
  }

  public static void injectPresenter(DrugSearchFragment instance, DrugSearchPresenter presenter) {
    instance.presenter = presenter;
  }
}
