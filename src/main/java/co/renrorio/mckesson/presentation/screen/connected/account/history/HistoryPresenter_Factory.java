/*
 * Creates HistoryPresenter objects from three providers. get() reads the history use case and the
 * AccountProvider and passes them to the presenter's constructor. It then sets the EventTracker
 * through BasePresenter_MembersInjector. Nothing is cached, so each get() gives a new presenter,
 * and create() and the constructor only store the providers for later.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.history;

import co.renrorio.mckesson.data.interactor.account.GetHistoryUseCase;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new HistoryPresenter.
 */
public final class HistoryPresenter_Factory implements Factory<HistoryPresenter> {
  private final Provider<GetHistoryUseCase> getHistoryUseCaseProvider;

  /**
   * The field name is the type name plus Provider: it yields an AccountProvider object, not an
   * Account.
   */
  private final Provider<AccountProvider> accountProviderProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public HistoryPresenter_Factory(
      Provider<GetHistoryUseCase> getHistoryUseCaseProvider,
      Provider<AccountProvider> accountProviderProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.getHistoryUseCaseProvider = getHistoryUseCaseProvider;
    this.accountProviderProvider = accountProviderProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public HistoryPresenter get() {
    // Arguments follow the constructor's order; the tracker is set after construction.
    HistoryPresenter instance = new HistoryPresenter(
        getHistoryUseCaseProvider.get(),
        accountProviderProvider.get());
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor, with the providers in the same order.
   */
  public static Factory<HistoryPresenter> create(
      Provider<GetHistoryUseCase> getHistoryUseCaseProvider,
      Provider<AccountProvider> accountProviderProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new HistoryPresenter_Factory(getHistoryUseCaseProvider, accountProviderProvider, eventTrackerProvider);
  }
}
