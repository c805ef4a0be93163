/*
 * Sets a RewardsFragment's presenter and event tracker by writing each field directly. Both
 * methods are static, and the private constructor means the class is never instantiated.
 */
package co.renrorio.mckesson.presentation.screen.connected.rewards;

import co.renrorio.mckesson.presentation.tracking.EventTracker;

/**
 * Sets the presenter and the event tracker of the RewardsFragment.
 */
public final class RewardsFragment_MembersInjector {
  private RewardsFragment_MembersInjector() {
  }

  public static void injectPresenter(RewardsFragment instance, RewardsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventTracker(RewardsFragment instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
