package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.model.schedule.DateTimePeriod;

import dagger.internal.Factory;

/**
 * Hands out the chosen delivery time, null until one is chosen.
 */
public final class PrescriptionsDeliveryOptionsModule_DeliveryTimeFactory implements Factory<DateTimePeriod> {
  private final PrescriptionsDeliveryOptionsModule module;

  public PrescriptionsDeliveryOptionsModule_DeliveryTimeFactory(
      PrescriptionsDeliveryOptionsModule module) {
    this.module = module;
  }

  @Override
  public DateTimePeriod get() {
    // The module may hand out null here, so the value is passed on unchecked.
    return module.deliveryTime();
  }

  public static Factory<DateTimePeriod> create(
      PrescriptionsDeliveryOptionsModule module) {
    return new PrescriptionsDeliveryOptionsModule_DeliveryTimeFactory(module);
  }
}
