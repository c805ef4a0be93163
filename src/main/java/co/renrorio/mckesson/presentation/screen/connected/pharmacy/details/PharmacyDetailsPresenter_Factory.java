/*
 * Supplies PharmacyDetailsPresenter objects to Dagger. create() stores four providers, and each
 * get() pulls the account provider and the poster-download and pharmacy use cases for the
 * constructor, then the event tracker for BasePresenter_MembersInjector. The providers are asked
 * afresh on each get(), so whether two presenters share a dependency depends on how each provider
 * is scoped.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.details;

import co.renrorio.mckesson.data.interactor.pharmacy.DownloadPosterPdfUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new PharmacyDetailsPresenter.
 */
public final class PharmacyDetailsPresenter_Factory implements Factory<PharmacyDetailsPresenter> {
  /**
   * Providers are kept instead of the objects, so nothing is resolved until get() runs.
   */
  private final Provider<AccountProvider> accountProviderProvider;

  private final Provider<DownloadPosterPdfUseCase> downloadPosterPdfUseCaseProvider;

  private final Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public PharmacyDetailsPresenter_Factory(
      Provider<AccountProvider> accountProviderProvider,
      Provider<DownloadPosterPdfUseCase> downloadPosterPdfUseCaseProvider,
      Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.accountProviderProvider = accountProviderProvider;
    this.downloadPosterPdfUseCaseProvider = downloadPosterPdfUseCaseProvider;
    this.getPharmacyUseCaseProvider = getPharmacyUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public PharmacyDetailsPresenter get() {
    // Arguments follow the constructor's order; the tracker is set after construction.
    PharmacyDetailsPresenter instance = new PharmacyDetailsPresenter(
        accountProviderProvider.get(),
        downloadPosterPdfUseCaseProvider.get(),
        getPharmacyUseCaseProvider.get());
    // This runs after the constructor, so the presenter's constructor cannot rely on the event
    // tracker being set yet.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * A static entry point that only wraps the four providers; no provider is called here.
   */
  public static Factory<PharmacyDetailsPresenter> create(
      Provider<AccountProvider> accountProviderProvider,
      Provider<DownloadPosterPdfUseCase> downloadPosterPdfUseCaseProvider,
      Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new PharmacyDetailsPresenter_Factory(accountProviderProvider, downloadPosterPdfUseCaseProvider, getPharmacyUseCaseProvider, eventTrackerProvider);
  }
}
