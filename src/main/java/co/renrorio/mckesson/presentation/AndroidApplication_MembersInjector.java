/*
 * Assigns AndroidApplication's injected fields directly, so those fields must stay visible to this
 * package. Each method sets one field, with no null check and no required order between the
 * methods.
 */
package co.renrorio.mckesson.presentation;

import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;
import co.renrorio.mckesson.presentation.tracking.EventTracker;
import co.renrorio.mckesson.presentation.utils.PushNotification;

/**
 * Sets the application's injected fields; the component calls each method with the value it built.
 */
public final class AndroidApplication_MembersInjector {
  /**
   * Never instantiated; only the static methods are used.
   */
  private AndroidApplication_MembersInjector() {
  }

  public static void injectEventTracker(AndroidApplication instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  public static void injectPushNotification(AndroidApplication instance, PushNotification pushNotification) {
    instance.pushNotification = pushNotification;
  }

  public static void injectPushNotificationRepository(AndroidApplication instance, PushNotificationRepository pushNotificationRepository) {
    instance.pushNotificationRepository = pushNotificationRepository;
  }
}
