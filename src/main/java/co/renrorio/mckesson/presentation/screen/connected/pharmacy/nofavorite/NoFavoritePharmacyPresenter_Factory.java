/*
 * Supplies NoFavoritePharmacyPresenter objects to Dagger. create() keeps the account and
 * event-tracker providers, and each get() passes the account provider to the constructor, then
 * sets the tracker through BasePresenter_MembersInjector.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.nofavorite;

import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new NoFavoritePharmacyPresenter.
 */
public final class NoFavoritePharmacyPresenter_Factory implements Factory<NoFavoritePharmacyPresenter> {
  /**
   * Asked once per get(), so a scoped provider can hand every presenter the same AccountProvider.
   */
  private final Provider<AccountProvider> accountProviderProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public NoFavoritePharmacyPresenter_Factory(
      Provider<AccountProvider> accountProviderProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.accountProviderProvider = accountProviderProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public NoFavoritePharmacyPresenter get() {
    // Arguments follow the constructor's order; the tracker is set after construction.
    NoFavoritePharmacyPresenter instance = new NoFavoritePharmacyPresenter(
        accountProviderProvider.get());
    // Comes after construction, so the tracker is absent while the constructor runs.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static Factory<NoFavoritePharmacyPresenter> create(
      Provider<AccountProvider> accountProviderProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new NoFavoritePharmacyPresenter_Factory(accountProviderProvider, eventTrackerProvider);
  }
}
