package co.renrorio.mckesson.presentation.presenter;

import co.renrorio.mckesson.presentation.tracking.EventTracker;

/**
 * Sets the tracker of any presenter built on BasePresenter, after its constructor has run.
 */
public final class BasePresenter_MembersInjector {
  private BasePresenter_MembersInjector() {
  }

  public static void injectEventTracker(BasePresenter<?> instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
