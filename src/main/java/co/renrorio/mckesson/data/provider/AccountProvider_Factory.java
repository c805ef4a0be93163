/*
 * Dagger factory for AccountProvider. get() asks both Providers for a repository on every call and
 * passes them to the constructor, so whether repositories are shared depends on how those
 * Providers are bound. create wraps Providers, and newAccountProvider builds straight from
 * instances.
 */
package co.renrorio.mckesson.data.provider;

import co.renrorio.mckesson.data.repository.AccountRepository;
import co.renrorio.mckesson.data.repository.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new AccountProvider from its providers.
 */
public final class AccountProvider_Factory implements Factory<AccountProvider> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public AccountProvider_Factory(Provider<AccountRepository> accountRepositoryProvider, Provider<SessionRepository> sessionRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public AccountProvider get() {
    // Account repository first, then session, in the constructor's order; each get() returns a new
    // AccountProvider.
    return new AccountProvider(accountRepositoryProvider.get(), sessionRepositoryProvider.get());
  }

  public static AccountProvider_Factory create(Provider<AccountRepository> accountRepositoryProvider, Provider<SessionRepository> sessionRepositoryProvider) {
    return new AccountProvider_Factory(accountRepositoryProvider, sessionRepositoryProvider);
  }

  public static AccountProvider newAccountProvider(AccountRepository accountRepository, SessionRepository sessionRepository) {
    return new AccountProvider(accountRepository, sessionRepository);
  }
}
