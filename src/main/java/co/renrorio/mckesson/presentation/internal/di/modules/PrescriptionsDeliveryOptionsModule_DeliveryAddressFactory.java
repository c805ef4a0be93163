/*
 * Supplies the delivery address string of a PrescriptionsDeliveryOptionsModule by calling
 * deliveryAddress() on each get(). This one requires a value, unlike the option, time and photo
 * factories of the same module, which pass null through.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the delivery address, empty when none was given.
 */
public final class PrescriptionsDeliveryOptionsModule_DeliveryAddressFactory implements Factory<String> {
  private final PrescriptionsDeliveryOptionsModule module;

  public PrescriptionsDeliveryOptionsModule_DeliveryAddressFactory(
      PrescriptionsDeliveryOptionsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Only null is rejected, with NullPointerException; an empty string is returned as is.
    return Preconditions.checkNotNull(
        module.deliveryAddress(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor.
   */
  public static Factory<String> create(
      PrescriptionsDeliveryOptionsModule module) {
    return new PrescriptionsDeliveryOptionsModule_DeliveryAddressFactory(module);
  }
}
