/*
 * Supplies RefreshSessionObservable instances from providers of the account API and the session
 * repository. get() resolves both and passes them to the RefreshSessionObservable constructor in
 * that order, and nothing is cached between calls.
 */
package co.renrorio.mckesson.data.interactor.account;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.repository.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new RefreshSessionObservable from its providers.
 */
public final class RefreshSessionObservable_Factory implements Factory<RefreshSessionObservable> {
  private final Provider<AccountApi> accountApiProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public RefreshSessionObservable_Factory(Provider<AccountApi> accountApiProvider, Provider<SessionRepository> sessionRepositoryProvider) {
    this.accountApiProvider = accountApiProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public RefreshSessionObservable get() {
    // Each call yields a separate RefreshSessionObservable, even when the two providers return
    // shared objects.
    return new RefreshSessionObservable(accountApiProvider.get(), sessionRepositoryProvider.get());
  }

  /**
   * Wraps the two providers without resolving them.
   */
  public static RefreshSessionObservable_Factory create(Provider<AccountApi> accountApiProvider, Provider<SessionRepository> sessionRepositoryProvider) {
    return new RefreshSessionObservable_Factory(accountApiProvider, sessionRepositoryProvider);
  }

  /**
   * Builds one directly from resolved instances.
   */
  public static RefreshSessionObservable newRefreshSessionObservable(AccountApi accountApi, SessionRepository sessionRepository) {
    return new RefreshSessionObservable(accountApi, sessionRepository);
  }
}
