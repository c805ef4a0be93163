/*
 * One static method writes an EventTracker into ScheduleConfirmationActivity's eventTracker field;
 * the private constructor rules out instances.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule;

import co.renrorio.mckesson.presentation.tracking.EventTracker;

/**
 * Sets the injected members of ScheduleConfirmationActivity.
 */
public final class ScheduleConfirmationActivity_MembersInjector {
  private ScheduleConfirmationActivity_MembersInjector() {
  }

  /**
   * A direct field write, so the field needs at least package visibility.
   */
  public static void injectEventTracker(ScheduleConfirmationActivity instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
