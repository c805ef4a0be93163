/*
 * One static method assigns a SchedulePresenter to ScheduleFragment's presenter field; the class
 * cannot be instantiated.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule;



/**
 * Sets the injected members of ScheduleFragment.
 */
public final class ScheduleFragment_MembersInjector {
  private ScheduleFragment_MembersInjector() {
  }

  public static void injectPresenter(ScheduleFragment instance, SchedulePresenter presenter) {
    instance.presenter = presenter;
  }
}
