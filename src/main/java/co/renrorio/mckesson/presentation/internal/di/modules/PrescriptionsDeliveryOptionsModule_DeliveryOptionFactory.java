package co.renrorio.mckesson.presentation.internal.di.modules;

import dagger.internal.Factory;

/**
 * Hands out the chosen delivery option, null until one is chosen.
 */
public final class PrescriptionsDeliveryOptionsModule_DeliveryOptionFactory implements Factory<PrescriptionsDeliveryOptionsModule.DeliveryOption> {
  private final PrescriptionsDeliveryOptionsModule module;

  public PrescriptionsDeliveryOptionsModule_DeliveryOptionFactory(
      PrescriptionsDeliveryOptionsModule module) {
    this.module = module;
  }

  @Override
  public PrescriptionsDeliveryOptionsModule.DeliveryOption get() {
    // The module may hand out null here, so the value is passed on unchecked.
    return module.deliveryOption();
  }

  public static Factory<PrescriptionsDeliveryOptionsModule.DeliveryOption> create(
      PrescriptionsDeliveryOptionsModule module) {
    return new PrescriptionsDeliveryOptionsModule_DeliveryOptionFactory(module);
  }
}
