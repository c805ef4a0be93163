/*
 * Lets the injection graph build the base SharedPreferencesRepository directly. The factory keeps
 * only the Context provider given to create() and reads it on each get().
 * newSharedPreferencesRepository builds one from a Context the caller already has.
 */
package co.renrorio.mckesson.data.repository.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new SharedPreferencesRepository from its providers.
 */
public final class SharedPreferencesRepository_Factory implements Factory<SharedPreferencesRepository> {
  private final Provider<Context> contextProvider;

  public SharedPreferencesRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesRepository get() {
    // No caching: two get() calls give two instances over the same preferences file.
    return new SharedPreferencesRepository(contextProvider.get());
  }

  public static SharedPreferencesRepository_Factory create(Provider<Context> contextProvider) {
    return new SharedPreferencesRepository_Factory(contextProvider);
  }

  public static SharedPreferencesRepository newSharedPreferencesRepository(Context context) {
    return new SharedPreferencesRepository(context);
  }
}
