/*
 * Holds one static setter that puts a presenter into the fragment; it has no instances.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.fill;



/**
 * Sets the injected members of PrescriptionPhotoFragment.
 */
public final class PrescriptionPhotoFragment_MembersInjector {
  private PrescriptionPhotoFragment_MembersInjector() {
  }

  /**
   * Assigns the presenter field directly, without any check.
   */
  public static void injectPresenter(PrescriptionPhotoFragment instance, PrescriptionPhotoPresenter presenter) {
    instance.presenter = presenter;
  }
}
