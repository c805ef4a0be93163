/*
 * Holds one static setter that puts a presenter into the fragment; it has no instances.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.history;



/**
 * Sets the injected members of PrescriptionHistoryFragment.
 */
public final class PrescriptionHistoryFragment_MembersInjector {
  private PrescriptionHistoryFragment_MembersInjector() {
  }

  /**
   * Assigns the presenter field directly, without any check.
   */
  public static void injectPresenter(PrescriptionHistoryFragment instance, PrescriptionHistoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
