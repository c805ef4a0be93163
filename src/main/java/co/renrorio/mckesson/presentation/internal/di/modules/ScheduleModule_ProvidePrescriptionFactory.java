/*
 * Supplies the Prescription of a ScheduleModule: get() calls providePrescription() and returns the
 * value the module was constructed with.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.model.prescription.Prescription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the module's prescription.
 */
public final class ScheduleModule_ProvidePrescriptionFactory implements Factory<Prescription> {
  private final ScheduleModule module;

  public ScheduleModule_ProvidePrescriptionFactory(
      ScheduleModule module) {
    this.module = module;
  }

  @Override
  public Prescription get() {
    // Unlike the schedule, which may be null, the prescription is required both by the module and
    // by this factory.
    return Preconditions.checkNotNull(
        module.providePrescription(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Prescription> create(
      ScheduleModule module) {
    return new ScheduleModule_ProvidePrescriptionFactory(module);
  }
}
