/*
 * Sets a RewardsHistoryFragment's presenter and event tracker through two static methods that
 * write the fields directly. The private constructor keeps the class from being instantiated.
 */
package co.renrorio.mckesson.presentation.screen.connected.rewards.history;

import co.renrorio.mckesson.presentation.tracking.EventTracker;

/**
 * Sets the presenter and the event tracker of the RewardsHistoryFragment.
 */
public final class RewardsHistoryFragment_MembersInjector {
  private RewardsHistoryFragment_MembersInjector() {
  }

  public static void injectPresenter(RewardsHistoryFragment instance, RewardsHistoryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventTracker(RewardsHistoryFragment instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
