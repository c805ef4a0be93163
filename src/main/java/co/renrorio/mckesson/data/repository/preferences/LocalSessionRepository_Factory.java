/*
 * Dagger factory that builds a new LocalSessionRepository on each get(). create wraps a Context
 * Provider, and newLocalSessionRepository takes a Context directly.
 */
package co.renrorio.mckesson.data.repository.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new LocalSessionRepository from its providers.
 */
public final class LocalSessionRepository_Factory implements Factory<LocalSessionRepository> {
  private final Provider<Context> contextProvider;

  public LocalSessionRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalSessionRepository get() {
    // The Context Provider is asked at each get(), not when the factory is made, so it is only
    // needed once a repository is requested.
    return new LocalSessionRepository(contextProvider.get());
  }

  public static LocalSessionRepository_Factory create(Provider<Context> contextProvider) {
    return new LocalSessionRepository_Factory(contextProvider);
  }

  public static LocalSessionRepository newLocalSessionRepository(Context context) {
    return new LocalSessionRepository(context);
  }
}
