/*
 * Supplies EventTracker to the Dagger graph from three providers: analytics, the account provider
 * and the context, passed in that constructor order. Nothing is fetched from a provider until
 * get() is called.
 */
package co.renrorio.mckesson.presentation.tracking;

import android.content.Context;

import co.renrorio.mckesson.data.provider.AccountProvider;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new EventTracker from its providers.
 */
public final class EventTracker_Factory implements Factory<EventTracker> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AccountProvider> accountProviderProvider;

  private final Provider<Context> contextProvider;

  public EventTracker_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<AccountProvider> accountProviderProvider, Provider<Context> contextProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.accountProviderProvider = accountProviderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventTracker get() {
    // The providers are asked in argument order, so one that throws keeps the later ones from
    // being asked.
    return new EventTracker(firebaseAnalyticsProvider.get(), accountProviderProvider.get(), contextProvider.get());
  }

  /**
   * Static entry equal to the constructor; it only stores the providers.
   */
  public static EventTracker_Factory create(Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<AccountProvider> accountProviderProvider, Provider<Context> contextProvider) {
    return new EventTracker_Factory(firebaseAnalyticsProvider, accountProviderProvider, contextProvider);
  }
}
