/*
 * Holds one static setter that puts a presenter into the fragment; it has no instances.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.fill;



/**
 * Sets the injected members of FillPrescriptionFragment.
 */
public final class FillPrescriptionFragment_MembersInjector {
  private FillPrescriptionFragment_MembersInjector() {
  }

  /**
   * Assigns the presenter field directly, without any check.
   */
  public static void injectPresenter(FillPrescriptionFragment instance, FillPrescriptionPresenter presenter) {
    instance.presenter = presenter;
  }
}
