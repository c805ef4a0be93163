/*
 * Dagger factory that builds a new LoyaltyTermsPreferencesRepository on each get(). create wraps a
 * Context Provider, and newLoyaltyTermsPreferencesRepository takes a Context directly, bypassing
 * the Provider.
 */
package co.renrorio.mckesson.data.repository.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new LoyaltyTermsPreferencesRepository from its providers.
 */
public final class LoyaltyTermsPreferencesRepository_Factory implements Factory<LoyaltyTermsPreferencesRepository> {
  private final Provider<Context> contextProvider;

  public LoyaltyTermsPreferencesRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoyaltyTermsPreferencesRepository get() {
    // The Context Provider is asked at each get(), not when the factory is made, so each
    // repository gets whatever Context it supplies then.
    return new LoyaltyTermsPreferencesRepository(contextProvider.get());
  }

  public static LoyaltyTermsPreferencesRepository_Factory create(Provider<Context> contextProvider) {
    return new LoyaltyTermsPreferencesRepository_Factory(contextProvider);
  }

  public static LoyaltyTermsPreferencesRepository newLoyaltyTermsPreferencesRepository(Context context) {
    return new LoyaltyTermsPreferencesRepository(context);
  }
}
