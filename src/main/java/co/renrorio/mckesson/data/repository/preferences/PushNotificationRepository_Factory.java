/*
 * Builds PushNotificationRepository objects for the injection graph from the Context provider
 * given to create(). The factory holds only that provider and asks it for a Context on each get(),
 * so it keeps no Context of its own.
 */
package co.renrorio.mckesson.data.repository.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new PushNotificationRepository from its providers.
 */
public final class PushNotificationRepository_Factory implements Factory<PushNotificationRepository> {
  private final Provider<Context> contextProvider;

  public PushNotificationRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PushNotificationRepository get() {
    return new PushNotificationRepository(contextProvider.get());
  }

  public static PushNotificationRepository_Factory create(Provider<Context> contextProvider) {
    return new PushNotificationRepository_Factory(contextProvider);
  }

  /**
   * Skips the provider: the caller passes a Context it already has.
   */
  public static PushNotificationRepository newPushNotificationRepository(Context context) {
    return new PushNotificationRepository(context);
  }
}
