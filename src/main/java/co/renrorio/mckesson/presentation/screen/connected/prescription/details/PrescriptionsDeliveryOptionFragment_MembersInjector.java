/*
 * Holds one static setter that writes a presenter into the fragment; the private constructor means
 * it has no instances.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.details;



/**
 * Sets the injected members of PrescriptionsDeliveryOptionFragment.
 */
public final class PrescriptionsDeliveryOptionFragment_MembersInjector {
  private PrescriptionsDeliveryOptionFragment_MembersInjector() {
  }

  /**
   * Assigns the field directly, without any check.
   */
  public static void injectPresenter(PrescriptionsDeliveryOptionFragment instance, PrescriptionsDeliveryOptionPresenter presenter) {
    instance.presenter = presenter;
  }
}
