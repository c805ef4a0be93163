/*
 * Puts the given presenter into the fragment's presenter field by direct assignment, replacing any
 * earlier value.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.details.prescriptionDetails;

/**
 * Sets the presenter of the PrescriptionDetailFragment.
 */
public final class PrescriptionDetailFragment_MembersInjector {
  private PrescriptionDetailFragment_MembersInjector() {
  }

  public static void injectPresenter(PrescriptionDetailFragment instance, PrescriptionDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
