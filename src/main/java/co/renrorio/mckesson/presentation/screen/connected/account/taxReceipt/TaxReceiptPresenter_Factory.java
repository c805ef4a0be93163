/*
 * Creates TaxReceiptPresenter objects from three providers. get() reads the tax receipt use case
 * and the AccountProvider and passes them to the presenter's constructor. It then sets the
 * EventTracker through BasePresenter_MembersInjector. Nothing is cached, so each get() gives a new
 * presenter, and the constructor and create() only store the providers.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.taxReceipt;

import co.renrorio.mckesson.data.interactor.pharmacy.GetTaxReceiptUseCase;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new TaxReceiptPresenter.
 */
public final class TaxReceiptPresenter_Factory implements Factory<TaxReceiptPresenter> {
  private final Provider<GetTaxReceiptUseCase> getTaxReceiptUseCaseProvider;

  /**
   * The field name is the type name plus Provider: it yields an AccountProvider object, not an
   * Account.
   */
  private final Provider<AccountProvider> accountProviderProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public TaxReceiptPresenter_Factory(
      Provider<GetTaxReceiptUseCase> getTaxReceiptUseCaseProvider,
      Provider<AccountProvider> accountProviderProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.getTaxReceiptUseCaseProvider = getTaxReceiptUseCaseProvider;
    this.accountProviderProvider = accountProviderProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public TaxReceiptPresenter get() {
    // Arguments follow the constructor's order; the tracker is set after construction.
    TaxReceiptPresenter instance = new TaxReceiptPresenter(
        getTaxReceiptUseCaseProvider.get(),
        accountProviderProvider.get());
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor, with the providers in the same order.
   */
  public static Factory<TaxReceiptPresenter> create(
      Provider<GetTaxReceiptUseCase> getTaxReceiptUseCaseProvider,
      Provider<AccountProvider> accountProviderProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new TaxReceiptPresenter_Factory(getTaxReceiptUseCaseProvider, accountProviderProvider, eventTrackerProvider);
  }
}
