package co.renrorio.mckesson.presentation.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import co.renrorio.mckesson.data.interactor.notification.UpdateDeviceUseCase;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;
import co.renrorio.mckesson.data.subscriber.DefaultSubscriber;
import co.renrorio.mckesson.presentation.AndroidApplication;

import javax.inject.Inject;

/**
 * Keeps the messaging token: a refreshed token is stored, and a device already subscribed on the
 * server gets the new token.
 */
public class McKessonFirebaseInstanceIDService extends Service {

  @Inject PushNotificationRepository pushNotificationRepository;
  @Inject UpdateDeviceUseCase updateDeviceUseCase;

  @Override
  public void onCreate() {
    super.onCreate();
    ((AndroidApplication) getApplication()).getApplicationComponent().inject(this);
  }

  public void onTokenRefresh(String token) {
    pushNotificationRepository.setToken(token);

    // A device that never subscribed has no key; it sends the token when it subscribes.
    String deviceKey = pushNotificationRepository.getDeviceKey();
    if (deviceKey != null) {
      updateDeviceUseCase.prepare(deviceKey, token).execute(new DefaultSubscriber<>());
    }
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
