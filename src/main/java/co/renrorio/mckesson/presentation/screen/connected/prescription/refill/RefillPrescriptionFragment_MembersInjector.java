/*
 * Holds one static method that assigns a RefillPrescriptionPresenter to the fragment's presenter
 * field; the private constructor keeps the class from being instantiated.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill;



/**
 * Sets the injected members of RefillPrescriptionFragment.
 */
public final class RefillPrescriptionFragment_MembersInjector {
  private RefillPrescriptionFragment_MembersInjector() {
  }

  public static void injectPresenter(RefillPrescriptionFragment instance, RefillPrescriptionPresenter presenter) {
    instance.presenter = presenter;
  }
}
