/*
 * Sets the splash activity's event tracker field; the private constructor keeps the class
 * static-only.
 */
package co.renrorio.mckesson.presentation.screen.core.splash;

import co.renrorio.mckesson.presentation.tracking.EventTracker;

public final class SplashActivity_MembersInjector {
  private SplashActivity_MembersInjector() {
  }

  public static void injectEventTracker(SplashActivity instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
