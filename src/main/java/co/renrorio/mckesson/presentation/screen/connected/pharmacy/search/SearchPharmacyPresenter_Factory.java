/*
 * Supplies SearchPharmacyPresenter objects to Dagger from eight providers: seven use cases for the
 * constructor, plus the event tracker, which is injected after construction. create() and the
 * public constructor only store the providers, and each get() calls every provider once and hands
 * back the finished presenter. Because providers rather than instances are held, each presenter
 * gets whatever its providers return at that moment, fresh or shared by scope.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.search;

import co.renrorio.mckesson.data.interactor.location.GetPhoneLocationUseCase;
import co.renrorio.mckesson.data.interactor.location.GetPhoneNextAvailableLocationUseCase;
import co.renrorio.mckesson.data.interactor.patient.SetPreferredPharmacyUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.SearchAddressUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.SearchPharmacyUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.UpdatePharmacyListBasedOnLocationUseCase;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new SearchPharmacyPresenter with one instance of each use case.
 */
public final class SearchPharmacyPresenter_Factory implements Factory<SearchPharmacyPresenter> {
  /**
   * Each field holds a Provider, not the use case itself, so building the factory resolves no
   * dependency.
   */
  private final Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider;

  private final Provider<GetPhoneLocationUseCase> getPhoneLocationUseCaseProvider;

  private final Provider<SearchPharmacyUseCase> searchPharmacyUseCaseProvider;

  private final Provider<GetPhoneNextAvailableLocationUseCase> getPhoneNextAvailableLocationUseCaseProvider;

  private final Provider<SearchAddressUseCase> searchAddressUseCaseProvider;

  private final Provider<UpdatePharmacyListBasedOnLocationUseCase> updatePharmacyListBasedOnLocationUseCaseProvider;

  private final Provider<SetPreferredPharmacyUseCase> setPreferredPharmacyUseCaseProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Every parameter type is distinct, so a provider passed in the wrong position fails to compile
   * instead of wiring the wrong use case.
   */
  public SearchPharmacyPresenter_Factory(
      Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider,
      Provider<GetPhoneLocationUseCase> getPhoneLocationUseCaseProvider,
      Provider<SearchPharmacyUseCase> searchPharmacyUseCaseProvider,
      Provider<GetPhoneNextAvailableLocationUseCase> getPhoneNextAvailableLocationUseCaseProvider,
      Provider<SearchAddressUseCase> searchAddressUseCaseProvider,
      Provider<UpdatePharmacyListBasedOnLocationUseCase> updatePharmacyListBasedOnLocationUseCaseProvider,
      Provider<SetPreferredPharmacyUseCase> setPreferredPharmacyUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    // These are plain assignments: a null provider is stored as is and only surfaces as an
    // exception when get() calls it.
    this.getPharmacyUseCaseProvider = getPharmacyUseCaseProvider;
    this.getPhoneLocationUseCaseProvider = getPhoneLocationUseCaseProvider;
    this.searchPharmacyUseCaseProvider = searchPharmacyUseCaseProvider;
    this.getPhoneNextAvailableLocationUseCaseProvider = getPhoneNextAvailableLocationUseCaseProvider;
    this.searchAddressUseCaseProvider = searchAddressUseCaseProvider;
    this.updatePharmacyListBasedOnLocationUseCaseProvider = updatePharmacyListBasedOnLocationUseCaseProvider;
    this.setPreferredPharmacyUseCaseProvider = setPreferredPharmacyUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  /**
   * Java evaluates the seven provider calls left to right before the constructor runs, so a
   * provider that throws leaves get() with no presenter built.
   */
  @Override
  public SearchPharmacyPresenter get() {
    // Arguments follow the constructor's order; the tracker is set after construction.
    SearchPharmacyPresenter instance = new SearchPharmacyPresenter(
        getPharmacyUseCaseProvider.get(),
        getPhoneLocationUseCaseProvider.get(),
        searchPharmacyUseCaseProvider.get(),
        getPhoneNextAvailableLocationUseCaseProvider.get(),
        searchAddressUseCaseProvider.get(),
        updatePharmacyListBasedOnLocationUseCaseProvider.get(),
        setPreferredPharmacyUseCaseProvider.get());
    // The tracker's provider is called last, after all seven use cases, and the presenter's
    // constructor runs without it.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * A static entry point that takes the same eight providers in the constructor's order and just
   * wraps them in a new factory.
   */
  public static Factory<SearchPharmacyPresenter> create(
      Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider,
      Provider<GetPhoneLocationUseCase> getPhoneLocationUseCaseProvider,
      Provider<SearchPharmacyUseCase> searchPharmacyUseCaseProvider,
      Provider<GetPhoneNextAvailableLocationUseCase> getPhoneNextAvailableLocationUseCaseProvider,
      Provider<SearchAddressUseCase> searchAddressUseCaseProvider,
      Provider<UpdatePharmacyListBasedOnLocationUseCase> updatePharmacyListBasedOnLocationUseCaseProvider,
      Provider<SetPreferredPharmacyUseCase> setPreferredPharmacyUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new SearchPharmacyPresenter_Factory(getPharmacyUseCaseProvider, getPhoneLocationUseCaseProvider, searchPharmacyUseCaseProvider, getPhoneNextAvailableLocationUseCaseProvider, searchAddressUseCaseProvider, updatePharmacyListBasedOnLocationUseCaseProvider, setPreferredPharmacyUseCaseProvider, eventTrackerProvider);
  }
}
