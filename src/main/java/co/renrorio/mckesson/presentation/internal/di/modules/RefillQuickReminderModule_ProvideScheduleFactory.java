/*
 * Supplies the Schedule of a RefillQuickReminderModule, calling provideSchedule() on each get()
 * and returning the result.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.model.prescription.Schedule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the schedule the reminder is for.
 */
public final class RefillQuickReminderModule_ProvideScheduleFactory implements Factory<Schedule> {
  private final RefillQuickReminderModule module;

  public RefillQuickReminderModule_ProvideScheduleFactory(
      RefillQuickReminderModule module) {
    this.module = module;
  }

  @Override
  public Schedule get() {
    // Here the schedule is required and null throws NullPointerException. In contrast,
    // ScheduleModule's schedule may be null, and its factory passes it on unchecked.
    return Preconditions.checkNotNull(
        module.provideSchedule(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Schedule> create(
      RefillQuickReminderModule module) {
    return new RefillQuickReminderModule_ProvideScheduleFactory(module);
  }
}
