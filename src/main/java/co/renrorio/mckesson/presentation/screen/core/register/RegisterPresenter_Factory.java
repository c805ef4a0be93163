/*
 * Builds a `RegisterPresenter` for Dagger. It holds one provider for each constructor argument
 * and, on every `get`, asks each provider for a value and passes the values on in constructor
 * order. Whether repeated calls share instances depends only on what each provider returns, since
 * the factory keeps nothing besides the providers. The static method lets a presenter be built
 * straight from ready values without the providers.
 */
package co.renrorio.mckesson.presentation.screen.core.register;

import co.renrorio.mckesson.data.interactor.account.LoginUseCase;
import co.renrorio.mckesson.data.interactor.account.RegisterAccountUseCase;
import co.renrorio.mckesson.data.repository.AccountRepository;
import co.renrorio.mckesson.data.repository.preferences.RegistrationRepository;
import co.renrorio.mckesson.data.repository.preferences.SecurityQuestionRepository;
import co.renrorio.mckesson.data.repository.preferences.TermsOfUsePreferencesRepository;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger calls `get` each time a `RegisterPresenter` is requested.
 */
public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<RegisterAccountUseCase> registerAccountUseCaseProvider;
  private final Provider<AccountRepository> accountRepositoryProvider;
  private final Provider<LoginUseCase> loginUseCaseProvider;
  private final Provider<SecurityQuestionRepository> securityQuestionRepositoryProvider;
  private final Provider<RegistrationRepository> registrationRepositoryProvider;
  private final Provider<TermsOfUsePreferencesRepository> termsOfUsePreferencesRepositoryProvider;
  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * The providers are only stored here; none of them is queried until `get`.
   */
  public RegisterPresenter_Factory(
      Provider<RegisterAccountUseCase> registerAccountUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<SecurityQuestionRepository> securityQuestionRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<TermsOfUsePreferencesRepository> termsOfUsePreferencesRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.registerAccountUseCaseProvider = registerAccountUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.securityQuestionRepositoryProvider = securityQuestionRepositoryProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.termsOfUsePreferencesRepositoryProvider = termsOfUsePreferencesRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public RegisterPresenter get() {
    // The providers are queried in the same order as the presenter's constructor parameters.
    return newRegisterPresenter(
        registerAccountUseCaseProvider.get(),
        accountRepositoryProvider.get(),
        loginUseCaseProvider.get(),
        securityQuestionRepositoryProvider.get(),
        registrationRepositoryProvider.get(),
        termsOfUsePreferencesRepositoryProvider.get(),
        eventTrackerProvider.get());
  }

  /**
   * Takes the seven values in constructor order and passes them through unchanged.
   */
  public static RegisterPresenter newRegisterPresenter(RegisterAccountUseCase registerAccountUseCase, AccountRepository accountRepository, LoginUseCase loginUseCase, SecurityQuestionRepository securityQuestionRepository, RegistrationRepository registrationRepository, TermsOfUsePreferencesRepository termsOfUsePreferencesRepository, EventTracker eventTracker) {
    return new RegisterPresenter(registerAccountUseCase, accountRepository, loginUseCase, securityQuestionRepository, registrationRepository, termsOfUsePreferencesRepository, eventTracker);
  }
}
