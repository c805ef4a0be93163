/*
 * Creates ResetSecurityQuestionsPresenter objects for the dependency graph from four providers
 * held in final fields. create() and the constructor only store the providers, and nothing is
 * resolved until get(). get() asks each provider for a value at that moment and builds the
 * presenter with the account and the two security-question use cases. It then hands the
 * EventTracker over through BasePresenter_MembersInjector. Nothing is cached, so two get() calls
 * give two presenters.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.edit.questions;

import co.renrorio.mckesson.data.interactor.account.security.GetSecurityQuestionsUseCase;
import co.renrorio.mckesson.data.interactor.account.security.ResetSecurityQuestionsUseCase;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new ResetSecurityQuestionsPresenter for the account the provider gives.
 */
public final class ResetSecurityQuestionsPresenter_Factory implements Factory<ResetSecurityQuestionsPresenter> {
  /**
   * Asked again on every get(), so each presenter holds whatever Account the provider yields at
   * that moment.
   */
  private final Provider<Account> accountProvider;

  private final Provider<GetSecurityQuestionsUseCase> getSecurityQuestionsUseCaseProvider;

  private final Provider<ResetSecurityQuestionsUseCase> resetSecurityQuestionsUseCaseProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public ResetSecurityQuestionsPresenter_Factory(
      Provider<Account> accountProvider,
      Provider<GetSecurityQuestionsUseCase> getSecurityQuestionsUseCaseProvider,
      Provider<ResetSecurityQuestionsUseCase> resetSecurityQuestionsUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.accountProvider = accountProvider;
    this.getSecurityQuestionsUseCaseProvider = getSecurityQuestionsUseCaseProvider;
    this.resetSecurityQuestionsUseCaseProvider = resetSecurityQuestionsUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public ResetSecurityQuestionsPresenter get() {
    // Arguments follow the constructor's order; the tracker is set after construction.
    ResetSecurityQuestionsPresenter instance = new ResetSecurityQuestionsPresenter(
        accountProvider.get(),
        getSecurityQuestionsUseCaseProvider.get(),
        resetSecurityQuestionsUseCaseProvider.get());
    // Any code in the presenter's constructor runs before this line and so cannot rely on the
    // tracker.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Static route to the constructor, taking the providers in the same order.
   */
  public static Factory<ResetSecurityQuestionsPresenter> create(
      Provider<Account> accountProvider,
      Provider<GetSecurityQuestionsUseCase> getSecurityQuestionsUseCaseProvider,
      Provider<ResetSecurityQuestionsUseCase> resetSecurityQuestionsUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new ResetSecurityQuestionsPresenter_Factory(accountProvider, getSecurityQuestionsUseCaseProvider, resetSecurityQuestionsUseCaseProvider, eventTrackerProvider);
  }
}
