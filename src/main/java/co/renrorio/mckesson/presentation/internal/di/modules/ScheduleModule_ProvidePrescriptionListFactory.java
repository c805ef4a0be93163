/*
 * Supplies the ReminderPrescriptions of a ScheduleModule. Each get() calls
 * providePrescriptionList() and returns the object the module stored at construction, with no copy
 * made.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.model.prescription.ReminderPrescriptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the prescriptions the schedule is for.
 */
public final class ScheduleModule_ProvidePrescriptionListFactory implements Factory<ReminderPrescriptions> {
  private final ScheduleModule module;

  public ScheduleModule_ProvidePrescriptionListFactory(
      ScheduleModule module) {
    this.module = module;
  }

  @Override
  public ReminderPrescriptions get() {
    // A second guard: ScheduleModule's constructor already refuses a null list.
    return Preconditions.checkNotNull(
        module.providePrescriptionList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReminderPrescriptions> create(
      ScheduleModule module) {
    return new ScheduleModule_ProvidePrescriptionListFactory(module);
  }
}
