/*
 * Builds a ReviewShoppingListPresenter on each get() call. The submit use case goes to the
 * constructor, and the event tracker is then injected as a member.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping;

import co.renrorio.mckesson.data.interactor.shopping.SubmitShoppingListUseCase;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ReviewShoppingListPresenter: its use case, then the event tracker.
 */
public final class ReviewShoppingListPresenter_Factory implements Factory<ReviewShoppingListPresenter> {
  private final Provider<SubmitShoppingListUseCase> submitShoppingListUseCaseProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public ReviewShoppingListPresenter_Factory(Provider<SubmitShoppingListUseCase> submitShoppingListUseCaseProvider, Provider<EventTracker> eventTrackerProvider) {
    this.submitShoppingListUseCaseProvider = submitShoppingListUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public ReviewShoppingListPresenter get() {
    // Both providers are asked on every get(), so two calls give two presenters holding whatever
    // values the providers return at that time.
    ReviewShoppingListPresenter instance = new ReviewShoppingListPresenter(submitShoppingListUseCaseProvider.get());
    // The tracker is set before the instance is returned, so no caller receives a presenter
    // without it.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Returns the general Factory type; each call makes a new factory around the given providers.
   */
  public static Factory<ReviewShoppingListPresenter> create(Provider<SubmitShoppingListUseCase> submitShoppingListUseCaseProvider, Provider<EventTracker> eventTrackerProvider) {
    return new ReviewShoppingListPresenter_Factory(submitShoppingListUseCaseProvider, eventTrackerProvider);
  }
}
