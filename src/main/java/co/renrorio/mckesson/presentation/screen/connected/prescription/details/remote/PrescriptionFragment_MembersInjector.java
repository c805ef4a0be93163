/*
 * Holds one static setter that puts a presenter into the fragment; it has no instances.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.details.remote;



/**
 * Sets the injected members of PrescriptionFragment.
 */
public final class PrescriptionFragment_MembersInjector {
  private PrescriptionFragment_MembersInjector() {
  }

  /**
   * Assigns the presenter field directly, without any check.
   */
  public static void injectPresenter(PrescriptionFragment instance, PrescriptionPresenter presenter) {
    instance.presenter = presenter;
  }
}
