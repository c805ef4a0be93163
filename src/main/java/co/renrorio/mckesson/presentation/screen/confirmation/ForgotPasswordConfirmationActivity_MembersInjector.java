/*
 * Gives the confirmation activity its event tracker through the activity's setter; it is the
 * single member this class sets.
 */
package co.renrorio.mckesson.presentation.screen.confirmation;

import co.renrorio.mckesson.presentation.tracking.EventTracker;

public final class ForgotPasswordConfirmationActivity_MembersInjector {
  private ForgotPasswordConfirmationActivity_MembersInjector() {
  }

  public static void injectEventTracker(ForgotPasswordConfirmationActivity instance, EventTracker eventTracker) {
    instance.setEventTracker(eventTracker);
  }
}
