/*
 * Creates PromptSecurityQuestionPresenter objects from five providers: the Account, two
 * security-question use cases, a SecurityQuestionRepository from the preferences package and an
 * EventTracker. The constructor and create() only keep these. get() reads the first four, passes
 * them to the presenter's constructor and then injects the tracker with
 * BasePresenter_MembersInjector. Each get() builds a separate presenter, reading every provider
 * again.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.security;

import co.renrorio.mckesson.data.interactor.account.security.GetSecurityQuestionUseCase;
import co.renrorio.mckesson.data.interactor.account.security.ValidateSecurityQuestionUseCase;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.data.repository.preferences.SecurityQuestionRepository;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new PromptSecurityQuestionPresenter for the account the provider gives.
 */
public final class PromptSecurityQuestionPresenter_Factory implements Factory<PromptSecurityQuestionPresenter> {
  /**
   * Read on each get(), so each presenter gets the Account the provider yields at that moment.
   */
  private final Provider<Account> accountProvider;

  private final Provider<GetSecurityQuestionUseCase> getSecurityQuestionUseCaseProvider;

  /**
   * The one dependency here that is a repository rather than a use case; it goes third to the
   * constructor.
   */
  private final Provider<SecurityQuestionRepository> securityQuestionRepositoryProvider;

  private final Provider<ValidateSecurityQuestionUseCase> validateSecurityQuestionUseCaseProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public PromptSecurityQuestionPresenter_Factory(
      Provider<Account> accountProvider,
      Provider<GetSecurityQuestionUseCase> getSecurityQuestionUseCaseProvider,
      Provider<SecurityQuestionRepository> securityQuestionRepositoryProvider,
      Provider<ValidateSecurityQuestionUseCase> validateSecurityQuestionUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.accountProvider = accountProvider;
    this.getSecurityQuestionUseCaseProvider = getSecurityQuestionUseCaseProvider;
    this.securityQuestionRepositoryProvider = securityQuestionRepositoryProvider;
    this.validateSecurityQuestionUseCaseProvider = validateSecurityQuestionUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  /**
   * Arguments are evaluated left to right, so the providers are asked in field order: account, get
   * use case, repository, validate use case.
   */
  @Override
  public PromptSecurityQuestionPresenter get() {
    // Arguments follow the constructor's order; the tracker is set after construction.
    PromptSecurityQuestionPresenter instance = new PromptSecurityQuestionPresenter(
        accountProvider.get(),
        getSecurityQuestionUseCaseProvider.get(),
        securityQuestionRepositoryProvider.get(),
        validateSecurityQuestionUseCaseProvider.get());
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, with the same provider order.
   */
  public static Factory<PromptSecurityQuestionPresenter> create(
      Provider<Account> accountProvider,
      Provider<GetSecurityQuestionUseCase> getSecurityQuestionUseCaseProvider,
      Provider<SecurityQuestionRepository> securityQuestionRepositoryProvider,
      Provider<ValidateSecurityQuestionUseCase> validateSecurityQuestionUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new PromptSecurityQuestionPresenter_Factory(accountProvider, getSecurityQuestionUseCaseProvider, securityQuestionRepositoryProvider, validateSecurityQuestionUseCaseProvider, eventTrackerProvider);
  }
}
