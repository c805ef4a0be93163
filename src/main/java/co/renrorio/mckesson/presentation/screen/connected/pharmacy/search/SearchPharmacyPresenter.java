/*
 * Drives the pharmacy search screen, used either to browse pharmacies or, in SELECTION mode, to
 * pick one during registration. After the view is created it asks for location permission; either
 * answer sets up the map and loads pharmacies once, caching them in searchResults. The list and
 * map are filled only when both the map is loaded and results exist, since these arrive in either
 * order. The phone location arrives on its own and is combined with the banner-filtered results to
 * choose the map framing. Address searches, banner filters and taps change the list, the markers
 * or the selected pharmacy. The chosen pharmacy can then be saved as preferred before the
 * registration step goes on.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.search;

import android.Manifest;
import android.content.Context;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.renrorio.mckesson.data.exception.ApiErrorBundle;
import co.renrorio.mckesson.data.helper.Lists2;
import co.renrorio.mckesson.data.interactor.location.GetPhoneLocationUseCase;
import co.renrorio.mckesson.data.interactor.location.GetPhoneNextAvailableLocationUseCase;
import co.renrorio.mckesson.data.interactor.patient.SetPreferredPharmacyUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.SearchAddressUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.SearchPharmacyUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.UpdatePharmacyListBasedOnLocationUseCase;
import co.renrorio.mckesson.data.model.pharmacy.Address;
import co.renrorio.mckesson.data.model.pharmacy.Banner;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.data.model.pharmacy.PharmacySearchResult;
import co.renrorio.mckesson.data.subscriber.DefaultSubscriber;
import co.renrorio.mckesson.presentation.presenter.BasePresenter;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step4.OnStep4SubmitListener;
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber;
import co.renrorio.mckesson.presentation.ui.BannerResources;

import com.google.android.gms.maps.model.LatLng;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.remedysrxstore.android.R;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class SearchPharmacyPresenter extends LoadDataBasePresenter<SearchPharmacyView> {

    /**
     * DISPLAY until setViewMode changes it; it decides whether a fetched pharmacy opens its
     * overview or is only selected.
     */
    private SearchPharmacyFragment.ViewMode viewMode = SearchPharmacyFragment.ViewMode.DISPLAY;
    private final GetPharmacyUseCase getPharmacyUseCase;

    /**
     * Set only through selectPharmacy; null means nothing is chosen, and validateRegistrationForm
     * then submits without saving a preferred pharmacy.
     */
    private Pharmacy selectedPharmacy;
    private final GetPhoneLocationUseCase getPhoneLocationUseCase;

    private final GetPhoneNextAvailableLocationUseCase getPhoneNextAvailableLocationUseCase;

    private final SearchPharmacyUseCase searchPharmacyUseCase;
    private SearchAddressUseCase searchAddressUseCase;

    private UpdatePharmacyListBasedOnLocationUseCase updatePharmacyListBasedOnLocationUseCase;

    private SetPreferredPharmacyUseCase setPreferredPharmacyUseCase;
    /**
     * Null until the first search returns, which is how isSearchResultsAlreadyLoaded knows not to
     * search again.
     */
    private List<PharmacySearchResult> searchResults;
    private Location phoneLocation;
    private String initiallySelectedPharmacyKey;
    private BannerResources currentBanner;
    private boolean isMapLoaded;
    /**
     * The list calculateMapPosition frames the map from; it is the same list object as
     * searchResults unless a banner other than ALL is selected.
     */
    private List<PharmacySearchResult> bannerFilteredSearchResults;
    /**
     * The banner shown before the last filter change, handed to the view along with currentBanner
     * when markers are redrawn.
     */
    private BannerResources previousBanner;

    public SearchPharmacyPresenter(GetPharmacyUseCase getPharmacyUseCase,
                                   GetPhoneLocationUseCase getPhoneLocationUseCase,
                                   SearchPharmacyUseCase searchPharmacyUseCase,
                                   GetPhoneNextAvailableLocationUseCase getPhoneNextAvailableLocationUseCase,
                                   SearchAddressUseCase searchAddressUseCase,
                                   UpdatePharmacyListBasedOnLocationUseCase updatePharmacyListBasedOnLocationUseCase,
                                   SetPreferredPharmacyUseCase setPreferredPharmacyUseCase) {
        this.getPharmacyUseCase = getPharmacyUseCase;
        this.getPhoneLocationUseCase = getPhoneLocationUseCase;
        this.searchPharmacyUseCase = searchPharmacyUseCase;
        this.getPhoneNextAvailableLocationUseCase = getPhoneNextAvailableLocationUseCase;
        this.searchAddressUseCase = searchAddressUseCase;
        this.updatePharmacyListBasedOnLocationUseCase = updatePharmacyListBasedOnLocationUseCase;
        this.setPreferredPharmacyUseCase = setPreferredPharmacyUseCase;
    }

    /**
     * The current banner comes from the app's banner_code string resource, so the filter starts on
     * the app's own banner.
     */
    public void onViewCreated(SearchPharmacyView view) {
        super.onViewCreated(view);
        Banner banner = Banner.fromCode(getString(R.string.banner_code));
        currentBanner = BannerResources.Companion.fromModelBanner(banner);
        getView().askLocationPermission();
    }

    public void setViewMode(SearchPharmacyFragment.ViewMode viewMode) {
        this.viewMode = viewMode;
    }

    public void onLocationPermissionDenied() {
        Timber.d("User denied location permission, will not be able to sort by distance.");
        onAskPermissionFinished();
    }

    public void onLocationPermissionGranted() {
        Timber.d("User granted location permission, will be able to sort by distance.");
        if (co.renrorio.mckesson.presentation.utils.Location.isLocationServicesEnabled(
                ((SearchPharmacyFragment) getView()).getActivity())) {
            execute(getPhoneLocationUseCase, new GetPhoneLocationSubscriber());
        } else {
            withView(SearchPharmacyView::displayLocationRequestDialog);
        }
        // Runs whatever the location branch chose, because the phone location is fetched
        // asynchronously and its subscriber frames the map again when it arrives.
        onAskPermissionFinished();
    }

    private void onAskPermissionFinished() {
        getView().setUpPharmacyMap();
        // The first call runs the network search; later calls, such as after a second permission
        // prompt, redraw from the cached results.
        if (!isSearchResultsAlreadyLoaded()) {
            searchPharmacies();
        } else {
            maybeUpdateSearchResults(searchResults);
        }
    }

    public void onMapLoaded() {
        // The flag must be set before the call below, because maybeUpdateSearchResults draws
        // nothing while it is false.
        isMapLoaded = true;
        // If phone location is found at this point, the map
        // will be zoomed automatically on the user position
        if (phoneLocation == null) {
            // If the location service is not there, display
            // Canada as a zoom level
            withView(SearchPharmacyView::displayCanadaOnMap);
        }
        maybeUpdateSearchResults(searchResults);
    }

    public void onPharmacyClicked(PharmacySearchResult pharmacySearchResult,
                                  SearchPharmacyFragment.ViewMode viewMode) {

        String pharmacyName = pharmacySearchResult.getName();
        String pharmacyKey = pharmacySearchResult.getPharmacyKey();
        Timber.d("Pharmacy [%s (%s)] clicked.", pharmacyName, pharmacyKey);

        switch (viewMode) {
            case DISPLAY:
                getPharmacy(pharmacyKey);
                break;

            case SELECTION:
                // Unlike DISPLAY, this path does not show a loading indicator, though the
                // subscriber still calls hideLoading when it finishes.
                execute(getPharmacyUseCase.prepare(pharmacyKey),
                        new GetPharmacySubscriber(pharmacyKey));
                break;
        }
    }

    public void onPharmacyPinClicked(String pharmacyKey) {
        //if the user is selecting a pharmacy,
        //we dont want the pin click event to navigate to the pharmacy details
        //so we filter on view mode
        if (viewMode == SearchPharmacyFragment.ViewMode.DISPLAY) {
            onPharmacyClicked(pharmacyKey);
        }
    }

    public void onPharmacyClicked(String pharmacyKey) {
        Timber.d("Pharmacy [%s] clicked.", pharmacyKey);
        getPharmacy(pharmacyKey);
    }

    private void getPharmacy(String pharmacyKey) {
        showLoading("loading.get_pharmacy");
        execute(getPharmacyUseCase.prepare(pharmacyKey), new GetPharmacySubscriber(pharmacyKey));
    }

    private boolean isSearchResultsAlreadyLoaded() {
        return searchResults != null;
    }

    private void searchPharmacies() {
        getView().showLoading("loading.search_pharmacies");
        Timber.d("About to search for pharmacies.");

        // The search is limited to a banner only when the resource code resolves to one; otherwise
        // the use case keeps whatever banner it had.
        Banner banner = Banner.fromCode(getString(R.string.banner_code));
        if (null != banner) {
            Timber.d("Restricting search to banner [%s]", banner.name());
            searchPharmacyUseCase.setBanner(banner);
        }
        execute(searchPharmacyUseCase, new SearchPharmacySubscriber());
    }

    private void maybeUpdateSearchResults(List<PharmacySearchResult> searchResults) {
        // As soon as the map is loaded and search results are there we
        // populate the view appropriately
        if (this.isMapLoaded && null != searchResults) {
            // The list shown comes from the argument, which may be the filtered list, while the
            // banner filter is built from the full searchResults field.
            getView().setPharmacyResults(searchResults);

            withView(view -> {
                view.setupBannerFilter(SearchPharmacyPresenter.this.searchResults);
            });

            getView().addPharmacyMapMarkers(
                    searchResults,
                    this.previousBanner,
                    this.currentBanner
            );
            getView().updateClusters();

            // We only scroll to show the middle of the center pharmacy
            // one time when the activity is first instantiated
            if (!getView().isInitialScrollFinished()) {
                withView(SearchPharmacyView::scrollListToMiddle);
            }
            calculateMapPosition();
        }
    }

    /**
     * Choice, with d measured in metres: take the fifth result, or the last one if there are fewer
     * than five. If it lies within 20 000 m, the user and that pharmacy are shown together (flag
     * true). Otherwise, if even the first result is farther than 20 000 m, the user and the first
     * result are shown (flag false). Failing both, the map centres on the user at a 20 km zoom.
     * Example: 3 results, so index 2 is used; if it is 25 km away and the first is 8 km away, the
     * 20 km zoom is used.
     */
    private void calculateMapPosition() {

        // I think the last two conditions here are flaky because they are based on the order
        // in which locations are retrieved (phone and lat/lng from db).
        // (it should work most of the time but a better solution would be nice)
        if (phoneLocation != null && !Lists2.isNullOrEmpty(bannerFilteredSearchResults)) {

            PharmacySearchResult pharmacyAroundPosition;
            if (bannerFilteredSearchResults.size() < 5) {
                pharmacyAroundPosition = bannerFilteredSearchResults.get(bannerFilteredSearchResults.size() - 1);
            } else {
                pharmacyAroundPosition = bannerFilteredSearchResults.get(4);
            }

            // These Location objects only carry coordinates for distanceTo, so the provider name
            // does not matter.
            android.location.Location pharmacyLocation = new android.location.Location("");
            pharmacyLocation.setLatitude(pharmacyAroundPosition.getLatitude());
            pharmacyLocation.setLongitude(pharmacyAroundPosition.getLongitude());

            android.location.Location userLocation = new android.location.Location("");
            userLocation.setLatitude(phoneLocation.getLatitude());
            userLocation.setLongitude(phoneLocation.getLongitude());
            if (pharmacyLocation.distanceTo(userLocation) < 20_000) {
                LatLng userLatLng = new LatLng(phoneLocation.getLatitude(),
                        phoneLocation.getLongitude());
                LatLng pharmacyLatLng = new LatLng(pharmacyAroundPosition.getLatitude(),
                        pharmacyAroundPosition.getLongitude());
                withView(view -> view.displayCoordinateAndUserOnMap(userLatLng, pharmacyLatLng, true));
            } else {
                PharmacySearchResult closestPharmacy = bannerFilteredSearchResults.get(0);
                android.location.Location closestPharmacyLocation = new android.location.Location("");
                closestPharmacyLocation.setLatitude(closestPharmacy.getLatitude());
                closestPharmacyLocation.setLongitude(closestPharmacy.getLongitude());

                if (closestPharmacyLocation.distanceTo(userLocation) > 20_000) {
                    LatLng userLatLng = new LatLng(phoneLocation.getLatitude(),
                            phoneLocation.getLongitude());
                    LatLng pharmacyLatLng = new LatLng(
                            closestPharmacy.getLatitude(),
                            closestPharmacy.getLongitude()
                    );
                    withView(view -> view.displayCoordinateAndUserOnMap(
                            userLatLng,
                            pharmacyLatLng,
                            false
                    ));
                } else {
                    withView(view -> view.displayUserCenteredWith20KmZoom(
                            new LatLng(phoneLocation.getLatitude(), phoneLocation.getLongitude())));
                }
            }
        }

    }

    void onLocationActivationRequested(Context context) {
        // Asks for fine location again; if granted, the user is asked to turn on location
        // services, and then the next fix is fetched. If refused, the screen is redrawn without a
        // location.
        RxPermissions.getInstance(context).request(
                Manifest.permission.ACCESS_FINE_LOCATION
        ).subscribe(granted -> {
            if (granted) {
                co.renrorio.mckesson.presentation.utils.Location.requestLocationServices(context, () -> {
                    Timber.e("onLocationActivationRequested");
                    execute(
                            getPhoneNextAvailableLocationUseCase,
                            new GetPhoneNextAvailableLocationUseCaseSubscriber());
                });
            } else {
                onAskPermissionFinished();
            }
        });
    }

    void userRequestedLocation(Context context) {
        // Does nothing when location services are off; the next fix is framed by
        // GetPhoneNextAvailableLocationUseCaseSubscriber.
        if (co.renrorio.mckesson.presentation.utils.Location.isLocationServicesEnabled(context)) {
            execute(
                    getPhoneNextAvailableLocationUseCase,
                    new GetPhoneNextAvailableLocationUseCaseSubscriber()
            );
        }
    }

    void onBannerFilterSelected(BannerResources banner) {
        // Choosing the banner already in force does nothing, so previousBanner is not overwritten
        // with the same value.
        if (currentBanner.getCode().equals(banner.getCode())) {
            return;
        }

        // Switching filter drops any selection, because the chosen pharmacy may not be in the new
        // list.
        selectPharmacy(null);

        //we set the previous banner here
        //it's going to be displayed when the map is updated
        previousBanner = BannerResources.valueOf(currentBanner.name());

        currentBanner = banner;
        // ALL shows the full list; bannerFilteredSearchResults is reset to it for
        // calculateMapPosition.
        if (currentBanner == BannerResources.ALL) {
            bannerFilteredSearchResults = searchResults;
            maybeUpdateSearchResults(searchResults);
            return;
        }

        // Each other banner is filtered from the full searchResults, not from the previous
        // filtered list, so switching between banners does not narrow the results further each
        // time.
        bannerFilteredSearchResults = filterPharmacyListByBanner(currentBanner);
        maybeUpdateSearchResults(bannerFilteredSearchResults);
    }

    @NonNull
    private List<PharmacySearchResult> filterPharmacyListByBanner(BannerResources banner) {
        List<PharmacySearchResult> updatedSearchResults = new ArrayList<>();
        for (PharmacySearchResult result : searchResults) {
            Banner pharmacyBanner = result.getBanner();
            if (pharmacyBanner != null && pharmacyBanner.getCode().equals(banner.getCode())) {
                updatedSearchResults.add(result);
            }
        }

        return updatedSearchResults;
    }

    void performLocationSearch(Context context, final String searchLocation) {
        // The subscriber is attached only if the use case is not running, so repeated searches
        // feed one subscription instead of stacking several.
        if (!searchAddressUseCase.isRunning()) {
            execute(searchAddressUseCase, new SearchAddressUseCaseSubscriber());
        }

        selectPharmacy(null);

        // Passes the query, the number 10 and the phone location, which is null when no location
        // was found.
        searchAddressUseCase.searchLocation(searchLocation, 10, phoneLocation);
    }

    private void selectPharmacy(Pharmacy pharmacy) {
        selectedPharmacy = pharmacy;

        // Clearing list highlights only on null lets a selection made from the list keep its
        // highlight; the view is told of the choice in both cases.
        withView(view -> {
            if (pharmacy == null) {
                view.clearListSelections();
            }

            view.notifyPharmacySelected(pharmacy);
        });
    }

    /**
     * Moves the map to the chosen address and turns off search, then reorders the pharmacy list
     * around that address.
     */
    void onSearchResultClicked(Address address) {
        withView(view -> {
            view.displayCoordinateOnMap(new LatLng(address.getLatitude(),
                    address.getLongitude()));
            view.disableSearch();
        });

        updatePharmacyListBasedOnSearch(address);
    }

    void updatePharmacyListBasedOnSearch(Address address) {
        android.location.Location searchLocation = new android.location.Location("location");
        searchLocation.setLatitude(address.getLatitude());
        searchLocation.setLongitude(address.getLongitude());
        // Works on the full cached searchResults, whatever banner filter is active.
        execute(updatePharmacyListBasedOnLocationUseCase.prepare(searchLocation, searchResults), new UpdatePharmacyListByLocationSubscriber());
    }

    @Override
    public String getScreenName() {
        // Only DISPLAY mode reports a screen name; SELECTION returns null.
        return viewMode == SearchPharmacyFragment.ViewMode.DISPLAY ? "StoreLocator" : null;
    }

    void validateRegistrationForm(OnStep4SubmitListener step4SubmitListener) {
        // With no pharmacy chosen, the registration step goes on at once and nothing is saved.
        if (selectedPharmacy == null) {
            step4SubmitListener.onStep4Submit();
            return;
        }

        withEventTracker(tracker -> tracker.trackEvent("accountCreationSelectPharmacyAttempt"));
        // The step is submitted only after the preferred pharmacy has been saved; it is not
        // submitted on error.
        execute(setPreferredPharmacyUseCase.prepare(selectedPharmacy), new BaseSubscriber<Void>() {
            @Override
            public BasePresenter<?> getPresenter() {
                return SearchPharmacyPresenter.this;
            }

            @Override
            public void onNext(Void result) {
                super.onNext(result);
                step4SubmitListener.onStep4Submit();
            }
        });
    }

    void setInitiallySelectedPharmacyKey(String initiallySelectedPharmacyKey) {
        this.initiallySelectedPharmacyKey = initiallySelectedPharmacyKey;
    }

    /**
     * Handles cases only for the two modes listed; any other value does nothing.
     */
    private void onPharmacyFetch(Pharmacy pharmacy) {
        switch (viewMode) {
            case DISPLAY:
                withView(view -> view.navigateToPharmacyOverview(pharmacy));
                break;

            case SELECTION:
                selectPharmacy(pharmacy);
                break;

            default:
        }
    }

    public Location getPhoneLocation() {
        return phoneLocation;
    }

    /**
     * Ignores an absent location; a present one is stored and framed at once, so the map adjusts
     * if results are already loaded.
     */
    private final class GetPhoneLocationSubscriber extends DefaultSubscriber<Optional<Location>> {

        @Override
        public void onNext(Optional<Location> optionalLocation) {
            Timber.d("Get phone location returned [%s].", optionalLocation);
            if (optionalLocation.isPresent()) {
                phoneLocation = optionalLocation.get();
                calculateMapPosition();
            }
        }
    }

    private final class GetPharmacySubscriber extends DefaultSubscriber<Pharmacy> {

        private String pharmacyKey;

        public GetPharmacySubscriber(String pharmacyKey) {
            this.pharmacyKey = pharmacyKey;
        }

        @Override
        public void onError(Throwable throwable) {
            // The loading indicator is hidden before the error shows, on success and failure
            // alike.
            onFinish();
            Timber.e("An error occurred while retrieving pharmacy [%s].", pharmacyKey);
            getView().showError(new ApiErrorBundle(getErrorMessage(throwable), throwable));
        }

        @Override
        public void onNext(Pharmacy pharmacy) {
            onFinish();
            Timber.d("Successfully retrieved pharmacy [%s].", pharmacy);
            onPharmacyFetch(pharmacy);
        }

        private void onFinish() {
            Timber.d("Finished retrieving pharmacy [%s].", pharmacyKey);
            hideLoading();
        }
    }

    private final class SearchPharmacySubscriber extends BaseSubscriber<List<PharmacySearchResult>> {

        @Override
        public BasePresenter<?> getPresenter() {
            return SearchPharmacyPresenter.this;
        }

        @Override
        public void onNext(List<PharmacySearchResult> searchPharmacies) {
            // The call to super comes first so the base subscriber's own handling runs before the
            // results are stored.
            super.onNext(searchPharmacies);

            Timber.d("Search pharmacy returned [%d] results.", searchPharmacies.size());

            // The results are copied into a new list, and the filtered list points to that same
            // copy, so a fresh search resets any banner filter.
            searchResults = Lists.newArrayList(searchPharmacies);
            bannerFilteredSearchResults = SearchPharmacyPresenter.this.searchResults;
            maybeUpdateSearchResults(searchPharmacies);

            // When a key was given in advance, the matching result is highlighted in the list and
            // its details are fetched; with no match nothing is selected.
            if (initiallySelectedPharmacyKey != null) {
                PharmacySearchResult initiallySelectedPharmacy =
                        getSearchResultFromList(searchPharmacies, initiallySelectedPharmacyKey);
                if (initiallySelectedPharmacy != null) {
                    withView(view -> view.selectPharmacyResult(initiallySelectedPharmacy));
                    SearchPharmacyPresenter.this.execute(
                            getPharmacyUseCase.prepare(initiallySelectedPharmacyKey),
                            new GetPharmacySubscriber(initiallySelectedPharmacyKey)
                    );
                }
            }
        }

        @Nullable
        private PharmacySearchResult getSearchResultFromList(List<PharmacySearchResult> searchPharmacies, String pharmacyKey) {
            for (PharmacySearchResult pharmacy : searchPharmacies) {
                if (pharmacy.getPharmacyKey().equals(pharmacyKey)) {
                    return pharmacy;
                }
            }
            return null;
        }

    }

    private final class GetPhoneNextAvailableLocationUseCaseSubscriber extends DefaultSubscriber<Optional<Location>> {

        @Override
        public void onNext(Optional<Location> optionalLocation) {
            Timber.d("Get phone location returned [%s].", optionalLocation);
            if (optionalLocation.isPresent()) {
                phoneLocation = optionalLocation.get();
                calculateMapPosition();
            }
        }
    }

    private final class SearchAddressUseCaseSubscriber extends DefaultSubscriber<SearchAddressUseCase.LocationSearchResults> {

        @Override
        public void onNext(SearchAddressUseCase.LocationSearchResults searchAddressResult) {
            // Only queries longer than three characters are tracked; for example "abcd" is tracked
            // and "abc" is not, while results show in both cases.
            if (searchAddressResult.searchLocation.length() > 3) {
                withEventTracker(tracker -> tracker.trackSearchEvent(
                        "storeLocatorSearchSuccess",
                        searchAddressResult.searchLocation,
                        searchAddressResult.addresses.size()
                ));
            }
            withView(view -> view.updateLocationSearchResults(searchAddressResult.addresses));
        }
    }

    private final class UpdatePharmacyListByLocationSubscriber extends DefaultSubscriber<List<PharmacySearchResult>> {

        @Override
        public void onNext(List<PharmacySearchResult> pharmacySearchResults) {
            Timber.d("Pharmacy list updated according to current location");
            // Replaces the cached results with the reordered list and refreshes only the list; the
            // markers and the filtered list are left as they were.
            searchResults = Lists.newArrayList(pharmacySearchResults);
            withView(view -> view.setPharmacyResults(searchResults));
        }
    }
}
