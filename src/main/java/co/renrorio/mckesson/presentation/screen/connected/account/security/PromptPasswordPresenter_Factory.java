/*
 * Builds PromptPasswordPresenter for dependency injection from seven providers, one for each
 * constructor argument. get asks each provider for a value on every call and constructs a new
 * presenter. It then injects the event tracker into the base presenter's member as well, using a
 * second call to the same provider. create is the static entry that wraps the providers in a
 * factory.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.security;

import co.renrorio.mckesson.data.helper.FingerprintAuthentication;
import co.renrorio.mckesson.data.http.SessionExpirationNotifier;
import co.renrorio.mckesson.data.interactor.account.LoginUseCase;
import co.renrorio.mckesson.data.interactor.account.LogoutUseCase;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.data.repository.SessionRepository;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromptPasswordPresenter_Factory implements Factory<PromptPasswordPresenter> {
  /**
   * Providers are stored, not resolved, so nothing is obtained until get is called.
   */
  private final Provider<Account> accountProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<SessionExpirationNotifier> sessionExpirationNotifierProvider;

  private final Provider<FingerprintAuthentication> fingerprintAuthenticationProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public PromptPasswordPresenter_Factory(Provider<Account> accountProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<SessionExpirationNotifier> sessionExpirationNotifierProvider,
      Provider<FingerprintAuthentication> fingerprintAuthenticationProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.accountProvider = accountProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.sessionExpirationNotifierProvider = sessionExpirationNotifierProvider;
    this.fingerprintAuthenticationProvider = fingerprintAuthenticationProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public PromptPasswordPresenter get() {
    // The argument order matches the presenter constructor: account, login, logout, session
    // notifier, fingerprint, tracker, session repository. All seven types differ, so a position
    // mix-up would not compile.
    PromptPasswordPresenter instance = new PromptPasswordPresenter(accountProvider.get(), loginUseCaseProvider.get(), logoutUseCaseProvider.get(), sessionExpirationNotifierProvider.get(), fingerprintAuthenticationProvider.get(), eventTrackerProvider.get(), sessionRepositoryProvider.get());
    // Runs after construction because it sets a base-class member the constructor does not take.
    // The second eventTrackerProvider.get returns the same object as the first only if that
    // provider is scoped.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, returning the factory through the Factory interface.
   */
  public static Factory<PromptPasswordPresenter> create(Provider<Account> accountProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<SessionExpirationNotifier> sessionExpirationNotifierProvider,
      Provider<FingerprintAuthentication> fingerprintAuthenticationProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new PromptPasswordPresenter_Factory(accountProvider, loginUseCaseProvider, logoutUseCaseProvider, sessionExpirationNotifierProvider, fingerprintAuthenticationProvider, eventTrackerProvider, sessionRepositoryProvider);
  }
}
