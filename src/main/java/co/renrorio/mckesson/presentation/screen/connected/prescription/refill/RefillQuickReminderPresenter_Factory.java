/*
 * Builds a RefillQuickReminderPresenter from the Schedule the provider returns, then sets the
 * event tracker. That presenter writes every hour, recurrence and day choice straight into the
 * Schedule, so the object this provider hands out is the one that gets edited.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill;

import co.renrorio.mckesson.data.model.prescription.Schedule;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new RefillQuickReminderPresenter, with the event tracker set after construction.
 */
public final class RefillQuickReminderPresenter_Factory implements Factory<RefillQuickReminderPresenter> {
  private final Provider<Schedule> scheduleProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public RefillQuickReminderPresenter_Factory(
      Provider<Schedule> scheduleProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.scheduleProvider = scheduleProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public RefillQuickReminderPresenter get() {
    // scheduleProvider is called once per get(); if it returns a shared Schedule, every presenter
    // built from it edits that same object.
    RefillQuickReminderPresenter instance = new RefillQuickReminderPresenter(
        scheduleProvider.get());
    // Set after construction, so the presenter's constructor runs without the tracker.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  public static RefillQuickReminderPresenter_Factory create(
      Provider<Schedule> scheduleProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new RefillQuickReminderPresenter_Factory(
        scheduleProvider,
        eventTrackerProvider);
  }
}
