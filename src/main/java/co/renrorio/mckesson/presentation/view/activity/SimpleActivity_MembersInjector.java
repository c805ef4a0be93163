package co.renrorio.mckesson.presentation.view.activity;

import co.renrorio.mckesson.presentation.tracking.EventTracker;

/**
 * Sets the tracker of a SimpleActivity through its property, so a subclass that overrides the
 * property receives it too.
 */
public final class SimpleActivity_MembersInjector {
  private SimpleActivity_MembersInjector() {
  }

  public static void injectEventTracker(SimpleActivity instance, EventTracker eventTracker) {
    instance.setEventTracker(eventTracker);
  }
}
