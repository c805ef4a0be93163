/*
 * Writes the given presenter straight into the fragment's presenter field, replacing whatever
 * value was there; the field must be visible to this package for the assignment to compile.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.details.autoRefill;

/**
 * Sets the presenter of the AutoRefillDetailFragment.
 */
public final class AutoRefillDetailFragment_MembersInjector {
  private AutoRefillDetailFragment_MembersInjector() {
  }

  public static void injectPresenter(AutoRefillDetailFragment instance, AutoRefillDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
