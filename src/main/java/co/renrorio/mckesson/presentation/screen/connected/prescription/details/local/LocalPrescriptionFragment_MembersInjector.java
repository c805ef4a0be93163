/*
 * Holds one static setter that puts a presenter into the fragment; the private constructor means
 * it has no instances.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.details.local;



/**
 * Sets the injected members of LocalPrescriptionFragment.
 */
public final class LocalPrescriptionFragment_MembersInjector {
  private LocalPrescriptionFragment_MembersInjector() {
  }

  /**
   * Assigns the presenter field directly, without any check.
   */
  public static void injectPresenter(LocalPrescriptionFragment instance, LocalPrescriptionPresenter presenter) {
    instance.presenter = presenter;
  }
}
