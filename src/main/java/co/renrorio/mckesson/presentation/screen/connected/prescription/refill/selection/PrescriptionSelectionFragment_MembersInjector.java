/*
 * Gives a PrescriptionSelectionFragment its presenter by writing the field directly; the private
 * constructor limits the class to its static method.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.selection;

/**
 * Sets the presenter of the prescription selection list.
 */
public final class PrescriptionSelectionFragment_MembersInjector {
  private PrescriptionSelectionFragment_MembersInjector() {
  }

  public static void injectPresenter(PrescriptionSelectionFragment instance, PrescriptionSelectionPresenter presenter) {
    instance.presenter = presenter;
  }
}
