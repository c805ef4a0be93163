/*
 * Supplies PushNotification to the Dagger graph from a notification manager provider and a context
 * provider, passed in that constructor order. The providers are asked only inside get().
 */
package co.renrorio.mckesson.presentation.utils;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new PushNotification from its providers.
 */
public final class PushNotification_Factory implements Factory<PushNotification> {
  private final Provider<NotificationManagerCompat> notificationManagerProvider;

  private final Provider<Context> contextProvider;

  public PushNotification_Factory(Provider<NotificationManagerCompat> notificationManagerProvider, Provider<Context> contextProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PushNotification get() {
    // Both providers are asked again on every call, in argument order.
    return new PushNotification(notificationManagerProvider.get(), contextProvider.get());
  }

  public static PushNotification_Factory create(Provider<NotificationManagerCompat> notificationManagerProvider, Provider<Context> contextProvider) {
    return new PushNotification_Factory(notificationManagerProvider, contextProvider);
  }
}
