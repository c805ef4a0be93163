/*
 * Supplies the PrescriptionScenario of a PrescriptionsDeliveryOptionsModule: get() calls
 * prescriptionScenario() and returns it after a null check.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out whether the flow is a fill or a refill.
 */
public final class PrescriptionsDeliveryOptionsModule_PrescriptionScenarioFactory implements Factory<PrescriptionsDeliveryOptionsModule.PrescriptionScenario> {
  private final PrescriptionsDeliveryOptionsModule module;

  public PrescriptionsDeliveryOptionsModule_PrescriptionScenarioFactory(
      PrescriptionsDeliveryOptionsModule module) {
    this.module = module;
  }

  @Override
  public PrescriptionsDeliveryOptionsModule.PrescriptionScenario get() {
    // The scenario is required, unlike the delivery option, time and photo of the same module,
    // which other factories pass on even when null.
    return Preconditions.checkNotNull(
        module.prescriptionScenario(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PrescriptionsDeliveryOptionsModule.PrescriptionScenario> create(
      PrescriptionsDeliveryOptionsModule module) {
    // Equivalent to the constructor.
    return new PrescriptionsDeliveryOptionsModule_PrescriptionScenarioFactory(module);
  }
}
