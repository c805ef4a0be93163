/*
 * Supplies FingerprintAuthentication objects from a Context provider and a UserPasswordRepository
 * provider. create only stores the providers, and get resolves both each time it runs.
 * newFingerprintAuthentication takes ready instances instead, for callers that already hold them.
 */
package co.renrorio.mckesson.data.helper;

import android.content.Context;
import co.renrorio.mckesson.data.repository.preferences.UserPasswordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new FingerprintAuthentication from its providers.
 */
public final class FingerprintAuthentication_Factory implements Factory<FingerprintAuthentication> {
  /**
   * Resolved again on each get, so every built object receives whatever Context the provider
   * returns at that moment.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UserPasswordRepository> userPasswordRepositoryProvider;

  public FingerprintAuthentication_Factory(Provider<Context> contextProvider, Provider<UserPasswordRepository> userPasswordRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userPasswordRepositoryProvider = userPasswordRepositoryProvider;
  }

  @Override
  public FingerprintAuthentication get() {
    // The Context is passed first and the repository second, in the order the constructor declares
    // them.
    return new FingerprintAuthentication(contextProvider.get(), userPasswordRepositoryProvider.get());
  }

  public static FingerprintAuthentication_Factory create(Provider<Context> contextProvider, Provider<UserPasswordRepository> userPasswordRepositoryProvider) {
    return new FingerprintAuthentication_Factory(contextProvider, userPasswordRepositoryProvider);
  }

  public static FingerprintAuthentication newFingerprintAuthentication(Context context, UserPasswordRepository userPasswordRepository) {
    return new FingerprintAuthentication(context, userPasswordRepository);
  }
}
