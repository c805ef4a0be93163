/*
 * Creates SessionExpirationNotifier objects from an AccountProvider and a LocalSessionRepository,
 * resolving both providers on every get. Each notifier reads and writes the pending-login flag and
 * the last operation time through the repository, not through fields of its own. Notifiers built
 * with the same repository therefore see one inactivity state.
 */
package co.renrorio.mckesson.data.http;

import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.repository.preferences.LocalSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new SessionExpirationNotifier from its providers.
 */
public final class SessionExpirationNotifier_Factory implements Factory<SessionExpirationNotifier> {
  private final Provider<AccountProvider> accountProviderProvider;

  private final Provider<LocalSessionRepository> localSessionRepositoryProvider;

  public SessionExpirationNotifier_Factory(Provider<AccountProvider> accountProviderProvider, Provider<LocalSessionRepository> localSessionRepositoryProvider) {
    this.accountProviderProvider = accountProviderProvider;
    this.localSessionRepositoryProvider = localSessionRepositoryProvider;
  }

  @Override
  public SessionExpirationNotifier get() {
    // The account provider comes first and the local session repository second, matching the
    // constructor's parameters.
    return new SessionExpirationNotifier(accountProviderProvider.get(), localSessionRepositoryProvider.get());
  }

  public static SessionExpirationNotifier_Factory create(Provider<AccountProvider> accountProviderProvider, Provider<LocalSessionRepository> localSessionRepositoryProvider) {
    return new SessionExpirationNotifier_Factory(accountProviderProvider, localSessionRepositoryProvider);
  }

  public static SessionExpirationNotifier newSessionExpirationNotifier(AccountProvider accountProvider, LocalSessionRepository localSessionRepository) {
    return new SessionExpirationNotifier(accountProvider, localSessionRepository);
  }
}
