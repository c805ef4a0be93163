/*
 * Supplies TermsOfUsePreferencesRepository to the injection graph from a Context provider. The
 * provider is stored when create() runs and is asked for a Context on each get(), so the factory
 * keeps no Context between calls.
 */
package co.renrorio.mckesson.data.repository.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new TermsOfUsePreferencesRepository from its providers.
 */
public final class TermsOfUsePreferencesRepository_Factory implements Factory<TermsOfUsePreferencesRepository> {
  private final Provider<Context> contextProvider;

  public TermsOfUsePreferencesRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TermsOfUsePreferencesRepository get() {
    return new TermsOfUsePreferencesRepository(contextProvider.get());
  }

  public static TermsOfUsePreferencesRepository_Factory create(Provider<Context> contextProvider) {
    return new TermsOfUsePreferencesRepository_Factory(contextProvider);
  }

  public static TermsOfUsePreferencesRepository newTermsOfUsePreferencesRepository(Context context) {
    // Builds one straight from a Context, without a provider or a factory instance.
    return new TermsOfUsePreferencesRepository(context);
  }
}
