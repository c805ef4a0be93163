package co.renrorio.mckesson.presentation.screen.connected.moreOptions.about;

import co.renrorio.mckesson.presentation.tracking.EventTracker;

/**
 * Sets the event tracker of the about screen.
 */
public final class AboutActivity_MembersInjector {
  private AboutActivity_MembersInjector() {
  }

  public static void injectEventTracker(AboutActivity instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
