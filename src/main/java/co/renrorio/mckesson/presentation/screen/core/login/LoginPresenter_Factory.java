/*
 * Builds LoginPresenter instances from six providers. create stores the providers, and each get
 * call constructs a new presenter from fresh provider lookups. It then sets the event tracker
 * through BasePresenter_MembersInjector, which fills that member after construction.
 */
package co.renrorio.mckesson.presentation.screen.core.login;

import co.renrorio.mckesson.data.interactor.account.LoginUseCase;
import co.renrorio.mckesson.data.interactor.account.LogoutUseCase;
import co.renrorio.mckesson.data.repository.AccountRepository;
import co.renrorio.mckesson.data.repository.preferences.PreferredInformationRepository;
import co.renrorio.mckesson.data.repository.preferences.SecurityQuestionRepository;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  /**
   * Providers are held rather than values, so each get resolves the dependencies anew.
   */
  private final Provider<LoginUseCase> loginUseCaseProvider;
  private final Provider<LogoutUseCase> logoutUseCaseProvider;
  private final Provider<PreferredInformationRepository> preferredInformationRepositoryProvider;
  private final Provider<SecurityQuestionRepository> securityQuestionRepositoryProvider;
  private final Provider<AccountRepository> accountRepositoryProvider;
  private final Provider<EventTracker> eventTrackerProvider;

  public LoginPresenter_Factory(
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<PreferredInformationRepository> preferredInformationRepositoryProvider,
      Provider<SecurityQuestionRepository> securityQuestionRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.preferredInformationRepositoryProvider = preferredInformationRepositoryProvider;
    this.securityQuestionRepositoryProvider = securityQuestionRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public LoginPresenter get() {
    // Every call builds a new presenter; no instance is cached here.
    LoginPresenter instance =
        new LoginPresenter(
            loginUseCaseProvider.get(),
            logoutUseCaseProvider.get(),
            preferredInformationRepositoryProvider.get(),
            securityQuestionRepositoryProvider.get(),
            accountRepositoryProvider.get(),
            eventTrackerProvider.get());
    // The tracker is fetched from the provider a second time here, separately from the one passed
    // to the constructor. Because this member is set only after construction, the constructor
    // cannot use it.
    BasePresenter_MembersInjector.injectEventTracker(
        instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, returning the factory as the Factory
   * interface.
   */
  public static Factory<LoginPresenter> create(
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<PreferredInformationRepository> preferredInformationRepositoryProvider,
      Provider<SecurityQuestionRepository> securityQuestionRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new LoginPresenter_Factory(
        loginUseCaseProvider,
        logoutUseCaseProvider,
        preferredInformationRepositoryProvider,
        securityQuestionRepositoryProvider,
        accountRepositoryProvider,
        eventTrackerProvider);
  }
}
