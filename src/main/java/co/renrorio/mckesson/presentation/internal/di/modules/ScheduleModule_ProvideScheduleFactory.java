package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.model.prescription.Schedule;

import dagger.internal.Factory;

/**
 * Hands out the module's schedule, null before one is made.
 */
public final class ScheduleModule_ProvideScheduleFactory implements Factory<Schedule> {
  private final ScheduleModule module;

  public ScheduleModule_ProvideScheduleFactory(
      ScheduleModule module) {
    this.module = module;
  }

  @Override
  public Schedule get() {
    // The module may hand out null here, so the value is passed on unchecked.
    return module.provideSchedule();
  }

  public static Factory<Schedule> create(
      ScheduleModule module) {
    return new ScheduleModule_ProvideScheduleFactory(module);
  }
}
