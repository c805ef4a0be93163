/*
 * Two static setters write the presenter and the PushNotification helper into
 * RefillQuickReminderFragment's fields; each touches only its own field, so they can run in either
 * order.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill;

import co.renrorio.mckesson.presentation.utils.PushNotification;

/**
 * Sets the injected members of RefillQuickReminderFragment.
 */
public final class RefillQuickReminderFragment_MembersInjector {
  private RefillQuickReminderFragment_MembersInjector() {
  }

  public static void injectPresenter(RefillQuickReminderFragment instance, RefillQuickReminderPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPushNotification(RefillQuickReminderFragment instance, PushNotification pushNotification) {
    instance.pushNotification = pushNotification;
  }
}
