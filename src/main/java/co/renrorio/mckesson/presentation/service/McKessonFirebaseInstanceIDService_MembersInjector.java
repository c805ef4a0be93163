/*
 * Each method writes one @Inject field of the token service directly, and the two are independent
 * of each other. onTokenRefresh uses both fields, so both must be set before a token arrives.
 */
package co.renrorio.mckesson.presentation.service;

import co.renrorio.mckesson.data.interactor.notification.UpdateDeviceUseCase;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;

/**
 * Sets the token store and the device update use case of the token service.
 */
public final class McKessonFirebaseInstanceIDService_MembersInjector {
  private McKessonFirebaseInstanceIDService_MembersInjector() {
  }

  public static void injectPushNotificationRepository(McKessonFirebaseInstanceIDService instance, PushNotificationRepository pushNotificationRepository) {
    instance.pushNotificationRepository = pushNotificationRepository;
  }

  public static void injectUpdateDeviceUseCase(McKessonFirebaseInstanceIDService instance, UpdateDeviceUseCase updateDeviceUseCase) {
    instance.updateDeviceUseCase = updateDeviceUseCase;
  }
}
