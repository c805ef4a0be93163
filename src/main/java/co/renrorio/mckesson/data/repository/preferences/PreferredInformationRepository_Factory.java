/*
 * Dagger factory that builds a new PreferredInformationRepository on each get(). create wraps a
 * Context Provider, and newPreferredInformationRepository takes a Context directly, bypassing the
 * Provider.
 */
package co.renrorio.mckesson.data.repository.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new PreferredInformationRepository from its providers.
 */
public final class PreferredInformationRepository_Factory implements Factory<PreferredInformationRepository> {
  private final Provider<Context> contextProvider;

  public PreferredInformationRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferredInformationRepository get() {
    // The Context Provider is asked at each get(), not when the factory is made, so each
    // repository gets whatever Context it supplies then.
    return new PreferredInformationRepository(contextProvider.get());
  }

  public static PreferredInformationRepository_Factory create(Provider<Context> contextProvider) {
    return new PreferredInformationRepository_Factory(contextProvider);
  }

  public static PreferredInformationRepository newPreferredInformationRepository(Context context) {
    return new PreferredInformationRepository(context);
  }
}
