/*
 * Sets a RegisterActivity's presenter and event tracker. Each static method writes one field
 * directly, and the two can run in either order.
 */
package co.renrorio.mckesson.presentation.screen.core.register;

import co.renrorio.mckesson.presentation.tracking.EventTracker;

public final class RegisterActivity_MembersInjector {
  private RegisterActivity_MembersInjector() {
  }

  public static void injectPresenter(RegisterActivity instance, RegisterPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventTracker(RegisterActivity instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
