/*
 * Shows pharmacy search results as a scrolling list over a clustered Google map, and forwards user
 * actions to SearchPharmacyPresenter, which drives the screen back through the SearchPharmacyView
 * methods. onViewCreated builds the list adapter and hands the view to the presenter.
 * setUpPharmacyMap attaches a map fragment; once the map loads, it creates the cluster manager and
 * calls presenter.onMapLoaded. Pins are tracked in mapMarkers alongside the cluster manager, so a
 * banner filter change removes or adds only the affected pins. The initialScrollFinished flag, set
 * when the list settles after scrollListToMiddle, decides whether camera moves jump or animate and
 * which offset the map padding uses.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.search;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import co.renrorio.mckesson.data.model.pharmacy.Address;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.data.model.pharmacy.PharmacySearchResult;
import co.renrorio.mckesson.presentation.internal.di.components.CoreComponent;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.adapter.SearchPharmacyResultListAdapter;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.map.PharmacyAlgorithm;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.map.PharmacyMarker;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.map.PharmacyMarkerRenderer;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.OnStepSubmitListener;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.RegistrationForm;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step4.OnStep4SubmitListener;
import co.renrorio.mckesson.presentation.ui.BannerResources;
import co.renrorio.mckesson.presentation.utils.Keyboard;
import co.renrorio.mckesson.presentation.utils.Location;
import co.renrorio.mckesson.presentation.view.customview.SearchView;
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment;
import co.renrorio.mckesson.presentation.view.widgets.core.Header;

import com.f2prateek.dart.InjectExtra;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.common.collect.Lists;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.remedysrxstore.android.R;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class SearchPharmacyFragment extends LoadDataBaseFragment<CoreComponent, SearchPharmacyPresenter> implements SearchPharmacyView, SearchView.OnCancelSearchClickListener, RegistrationForm, OnMapsSdkInitializedCallback {

    public static final String TAG = "SearchPharmacyFragment";
    /**
     * Pixels used twice: as the distance of the first smooth scroll of the list, and as the map's
     * bottom padding until that scroll has settled.
     */
    private static int INITIAL_SCROLL = 600;
    SearchPharmacyPresenter presenter;
    @BindView(R.id.search_pharmacy_list) RecyclerView pharmacyList;
    @BindView(R.id.search_pharmacy_map) FrameLayout searchPharmacyFrameLayout;
    @InjectExtra("selectedPharmacyKey") @Nullable String initiallySelectedPharmacyKey;
    /**
     * Mirrors every item added to clusterManager, so clearMapPins can find and remove pins by
     * banner.
     */
    private List<PharmacyMarker> mapMarkers = new ArrayList<>();
    /**
     * Stays false until the list first goes idle after scrollListToMiddle; before that, camera
     * changes jump instead of animating and the map offset is fixed at INITIAL_SCROLL.
     */
    private boolean initialScrollFinished;
    private GoogleMap pharmacyMap;
    private SearchPharmacyResultListAdapter searchPharmacyResultListAdapter;
    @InjectExtra @Nullable ViewMode viewMode = ViewMode.DISPLAY;
    private ClusterManager<PharmacyMarker> clusterManager;
    /**
     * Optional; notifyPharmacySelected does nothing while this is null.
     */
    private OnPharmacySelectionChangeListener onPharmacySelectionChangeListener;
    private List<BannerResources> filterBanners;
    private int padding;
    private int paddingWhenZoomOut;

    public static SearchPharmacyFragment newInstance(ViewMode viewMode) {
        return newInstance(viewMode, null);
    }

    public static SearchPharmacyFragment newInstance(ViewMode viewMode, String pharmacyKey) {
        Bundle args = new Bundle();
        args.putSerializable("viewMode", viewMode);
        args.putString("selectedPharmacyKey", pharmacyKey);
        SearchPharmacyFragment fragment = new SearchPharmacyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_pharmacy, container, false);
        int heightOfTheScreen = getResources().getDisplayMetrics().heightPixels / 2;

        // Padding is a fifth of half the screen height, capped at 100 px. For example, 1920 px
        // gives 960, then 192, so 100 is used; 800 px gives 400, then 80, so 80 is used.
        padding = (int) (heightOfTheScreen * 0.2 < 100 ? heightOfTheScreen * 0.2 : 100);
        paddingWhenZoomOut = (int) (heightOfTheScreen < 50 ? heightOfTheScreen * 0.1 : 50);

        // Requests the latest map renderer; the renderer actually chosen is only logged, in
        // onMapsSdkInitialized.
        MapsInitializer.initialize(context(), MapsInitializer.Renderer.LATEST, this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hideKeyboard();
        disableListAnimations();

        // The adapter is built before the presenter gets the view, because view methods such as
        // setPharmacyResults use it with no null check.
        setUpPharmacyResultList();

        presenter.setViewMode(viewMode);
        presenter.onViewCreated(this);
        presenter.setInitiallySelectedPharmacyKey(initiallySelectedPharmacyKey);
    }

    @Override
    public void onMapsSdkInitialized(MapsInitializer.Renderer renderer) {
        switch (renderer) {
            case LATEST:
                Timber.d("The latest version of the renderer is used.");
                break;
            case LEGACY:
                Timber.d("The legacy version of the renderer is used.");
                break;
        }
    }

    /**
     * Turns off change animations only when the list's animator supports that switch; any other
     * animator is left as it is.
     */
    private void disableListAnimations() {
        RecyclerView.ItemAnimator animator = pharmacyList.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
    }

    @Override
    public void validateRegistrationForm(OnStepSubmitListener listener) {
        // The listener must be an OnStep4SubmitListener, or the cast throws ClassCastException.
        presenter.validateRegistrationForm((OnStep4SubmitListener) listener);
    }

    @Override
    public void addPharmacyMapMarkers(List<PharmacySearchResult> pharmacies, BannerResources selectedBanner, BannerResources newBanner) {

        if (null == pharmacyMap) {
            Timber.e("Tried to invoke a map manipulating method without having the map loaded, discarding.");
            return;
        }

        // When the list of banners to plot is empty, no new pins are needed, because clearMapPins
        // has already left only the wanted ones.
        List<BannerResources> bannersToPlot = clearMapPins(selectedBanner, newBanner);
        if (bannersToPlot.isEmpty()) {
            return;
        }

        PharmacyMarker marker;
        BannerResources markerBanner;
        for (PharmacySearchResult pharmacy : pharmacies) {
            markerBanner = BannerResources.Companion.fromModelBanner(pharmacy.getBanner());
            // Results whose banner maps to nothing, or to a banner outside the list to plot, get
            // no pin.
            if (null != markerBanner && markerBanner.isInList(bannersToPlot)) {
                marker = createMarker(pharmacy.getPharmacyKey(), pharmacy.getName(), pharmacy.getLatitude(), pharmacy.getLongitude(), BannerResources.Companion.fromModelBanner(pharmacy.getBanner()).getSmallPinImageResource(), markerBanner);
                mapMarkers.add(marker);
                // Items added here appear on the map once clusterManager.cluster() runs, which
                // updateClusters does.
                clusterManager.addItem(marker);
            }
        }
    }

    /**
     * Clear map pins based on the current and requested banner filter.
     *
     * @param currentBannerFilter The current (and therefore soon to be changed) selected filter.
     * @param newBannerFilter     The filter the user requested, hence why it changed.
     * @return A list containing all of the {@link BannerResources} that needs to be displayed now that has toggle.
     * Please note that this method will return an empty list if the request went through but did not change anything.
     */
    private List<BannerResources> clearMapPins(BannerResources currentBannerFilter, BannerResources newBannerFilter) {

        List<BannerResources> bannersToPlot;
        // Moving from ALL to one banner only needs pins removed. For example, going from ALL to
        // banner B drops every non-B pin, keeps the B pins, and returns an empty list, so nothing
        // is re-added.
        if (currentBannerFilter == BannerResources.ALL) {
            bannersToPlot = Lists.newArrayList();

            PharmacyMarker marker;
            // The loop walks backwards so removing by index does not shift the entries still to be
            // visited.
            for (int i = mapMarkers.size() - 1; i >= 0; i--) {
                marker = mapMarkers.get(i);
                if (!marker.getBanner().equals(newBannerFilter)) {
                    clusterManager.removeItem(marker);
                    mapMarkers.remove(i);
                }
            }

            return bannersToPlot;
        }
        // Moving from banner A to ALL keeps the A pins and asks for every other real banner,
        // skipping ALL itself.
        if (newBannerFilter == BannerResources.ALL) {
            bannersToPlot = new ArrayList<>();
            for (BannerResources banner : BannerResources.values()) {
                if (!banner.equals(currentBannerFilter) && !banner.equals(BannerResources.ALL)) {
                    bannersToPlot.add(banner);
                }
            }
            return bannersToPlot;
        }

        // Moving between two specific banners wipes all pins, including anything drawn straight on
        // the map, and asks for the new banner only.
        clusterManager.clearItems();
        pharmacyMap.clear();
        mapMarkers.clear();

        return Lists.newArrayList(newBannerFilter);
    }

    private PharmacyMarker createMarker(String pharmacyKey, String name, float latitude, float longitude, int rawResource, BannerResources banner) {
        return new PharmacyMarker(pharmacyKey, name, latitude, longitude, BitmapDescriptorFactory.fromResource(rawResource), banner);
    }

    @Override
    public void askLocationPermission() {
        // Only coarse location is requested; the outcome goes to the presenter either way.
        RxPermissions.getInstance(context()).request(android.Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(accessGranted -> {
            if (accessGranted) {
                presenter.onLocationPermissionGranted();
            } else {
                presenter.onLocationPermissionDenied();
            }
        });
    }

    @Override
    public void navigateToPharmacyOverview(Pharmacy pharmacy) {
        // Request code 1 is the one SearchPharmacyActivity checks when a pharmacy comes back from
        // the details screen.
        navigateForResult(1, state -> state.gotoPharmacyDetailsActivity().pharmacy(pharmacy).build());
    }

    @Override
    public void setUpPharmacyMap() {
        Timber.d("About to set up Google Map fragment.");
        //attach map fragment
        SupportMapFragment mapFragment = setUpPharmacyMapFragment();
        Timber.d("About to asynchronously load Google Map.");

        //load map asynchronously
        mapFragment.getMapAsync(googleMap -> {
            // pharmacyMap and clusterManager are set only here, so map methods called before this
            // callback find them null.
            SearchPharmacyFragment.this.pharmacyMap = googleMap;
            clusterManager = new ClusterManager<>(getActivity(), pharmacyMap);

            clusterManager.setRenderer(new PharmacyMarkerRenderer(getActivity(), pharmacyMap, clusterManager));
            // Clicking a pin's info window passes that pharmacy's key to the presenter.
            clusterManager.setOnClusterItemInfoWindowClickListener(item -> presenter.onPharmacyPinClicked(item.getPharmacyKey()));
            clusterManager.setOnClusterClickListener(pharmacyMarkers -> {
                displayClusterItems(pharmacyMarkers);
                // Returning true consumes the cluster click, so the zoom to the cluster's bounds
                // replaces the default behaviour.
                return true;

            });
            clusterManager.setAlgorithm(new PharmacyAlgorithm<>());
            // This listener takes marker clicks from the map itself: it shows the info window and
            // centres on the marker, then forwards the click to the cluster manager. Returning
            // true stops the map's own default handling.
            pharmacyMap.setOnMarkerClickListener(marker -> {
                marker.showInfoWindow();
                displayCoordinateOnMap(marker.getPosition());
                clusterManager.onMarkerClick(marker);
                return true;
            });

            // The cluster manager reclusters when the camera settles, so clusters regroup after
            // each zoom.
            pharmacyMap.setOnCameraIdleListener(clusterManager);
            pharmacyMap.setOnInfoWindowClickListener(clusterManager);

            // Before the list has scrolled, the map's centre is pushed above the area the list
            // will cover.
            pharmacyMap.setPadding(0, 0, 0, INITIAL_SCROLL);

            displayUserLocationOnMap();

            // The presenter is told last, after the listeners are set and the map is ready to use.
            presenter.onMapLoaded();
        });
    }

    private void displayClusterItems(Cluster<PharmacyMarker> pharmacyMarkers) {

        // The bounds cover every item in the clicked cluster, and the camera fits them inside the
        // screen-based padding.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (ClusterItem c : pharmacyMarkers.getItems()) {
            builder.include(c.getPosition());
        }

        LatLngBounds bounds = builder.build();

        pharmacyMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding));
    }

    public void displayUserLocationOnMap() {

        // Without fine or coarse location permission, setMyLocationEnabled would throw a
        // SecurityException, so the method stops here.
        if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        pharmacyMap.setOnMyLocationButtonClickListener(() -> {
            // Centres on the phone location the presenter already has; otherwise it asks the
            // presenter to obtain one. Returning true stops the map's own camera move.
            if (null != presenter.getPhoneLocation()) {
                displayCoordinateOnMap(new LatLng(presenter.getPhoneLocation().getLatitude(), presenter.getPhoneLocation().getLongitude()));
            } else {
                presenter.userRequestedLocation(getActivity());
            }
            return true;
        });

        pharmacyMap.setMyLocationEnabled(true);
    }

    @Override
    public void displayUserCenteredWith20KmZoom(LatLng latLng) {

        pharmacyMap.setMyLocationEnabled(true);

        // Before the first list scroll settles, the camera jumps straight to the position;
        // afterwards it animates there.
        if (!initialScrollFinished) {
            CameraUpdate center = CameraUpdateFactory.newLatLngZoom(latLng, 9.3f);

            pharmacyMap.moveCamera(center);
        } else {
            CameraUpdate center = CameraUpdateFactory.newLatLngZoom(latLng, 9.3f);
            pharmacyMap.animateCamera(center);
        }
    }

    @Override
    public void displayCoordinateOnMap(LatLng latLng) {
        // newLatLng keeps the current zoom and only recentres.
        CameraUpdate center = CameraUpdateFactory.newLatLng(latLng);
        pharmacyMap.animateCamera(center);
    }

    /**
     * This will display all of canada on the map, using auto-zoom.
     */
    @Override
    public void displayCanadaOnMap() {

        if (null == pharmacyMap) {
            return;
        }

        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        for (LatLng latLng : Location.CANADA_BOUNDS) {
            builder.include(latLng);
        }

        LatLngBounds bounds = builder.build();

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        int statusBarHeight = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        // The explicit width and height let the bounds be applied even before the map has been
        // laid out. The height leaves out the status bar, which stays 0 when the system dimen is
        // not found.
        CameraUpdate center = CameraUpdateFactory.newLatLngBounds(bounds, size.x, size.y - statusBarHeight, 50);
        pharmacyMap.moveCamera(center);
    }

    private float calculateMapOffset() {

        float scrollPos = pharmacyList.computeVerticalScrollOffset();
        // Until the initial scroll settles, the measured offset is ignored and the planned
        // INITIAL_SCROLL is used.
        if (!initialScrollFinished) {
            scrollPos = INITIAL_SCROLL;
        }

        return scrollPos + ListWindowView.BOTTOM_GAP_HEIGHT;
    }

    @Override
    public void displayCoordinateAndUserOnMap(LatLng targetCoordinate, LatLng userCoordinate, boolean zoomOut) {

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(userCoordinate);
        builder.include(targetCoordinate);

        if (zoomOut) {
            // Adds the target mirrored beyond itself, so the target sits midway across the view.
            // For example, user (45.0, -73.0) and target (45.1, -73.2) add (45.2, -73.4).
            builder.include(new LatLng(
                    userCoordinate.latitude + ((targetCoordinate.latitude - userCoordinate.latitude) * 2),
                    userCoordinate.longitude + ((targetCoordinate.longitude - userCoordinate.longitude) * 2)));
        }
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), padding);
        if (initialScrollFinished) {
            pharmacyMap.animateCamera(cameraUpdate);
        } else {
            pharmacyMap.moveCamera(cameraUpdate);
        }
    }

    @Override
    public void displayLocationRequestDialog() {
        new AlertDialog.Builder(getActivity())
                .setMessage(getString(R.string.pharmacy_search_request_gps))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, id) -> presenter.onLocationActivationRequested(getActivity()))
                .setNegativeButton(android.R.string.cancel, (dialog, id) -> dialog.cancel())
                .show();
    }

    @Override
    public void scrollListToMiddle() {

        // The listener is set before smoothScrollBy so the end of that scroll is seen: the idle
        // scroll state marks it, sets the flag, and the map padding follows the list.
        pharmacyList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    initialScrollFinished = true;
                    // Now that the flag is set, the padding uses the list's real scroll offset.
                    // The listener stays attached, so every later scroll that settles resets it
                    // again.
                    pharmacyMap.setPadding(0, 0, 0, (int) calculateMapOffset());
                }
            }
        });

        pharmacyList.smoothScrollBy(0, INITIAL_SCROLL);
    }

    @Override
    public void updateClusters() {
        clusterManager.cluster();
    }

    @Override
    public void setPharmacyResults(List<PharmacySearchResult> pharmacies) {
        searchPharmacyResultListAdapter.setElements(pharmacies);
    }


    @Override
    protected void configureHeader(Header header) {
        header.title(R.string.pharmacy_search_title);
    }

    @Override
    protected void configureLoadingDialog(String tag, ProgressDialog progressDialog) {
        // Tags other than these two leave the dialog unchanged.
        if ("loading.get_pharmacy".equals(tag)) {
            configureGetPharmacyLoadingDialog(progressDialog);
        } else if ("loading.search_pharmacies".equals(tag)) {
            configureSearchPharmaciesLoadingDialog(progressDialog);
        }
    }

    private void configureGetPharmacyLoadingDialog(ProgressDialog progressDialog) {
        progressDialog.setTitle(R.string.pharmacy_loading_title);
        progressDialog.setMessage(getString(R.string.pharmacy_loading_message));
    }

    private void configureSearchPharmaciesLoadingDialog(ProgressDialog progressDialog) {
        progressDialog.setTitle(R.string.pharmacy_search_loading_title);
        progressDialog.setMessage(getString(R.string.pharmacy_search_loading_message));
    }

    @Override
    protected void inject(CoreComponent component) {
        component.inject(this);
    }

    @Override
    protected SearchPharmacyPresenter getPresenter() {
        return presenter;
    }

    @SuppressLint("CommitTransaction")
    private SupportMapFragment setUpPharmacyMapFragment() {
        FragmentManager fragmentManager = getChildFragmentManager();

        SupportMapFragment mapFragment = SupportMapFragment.newInstance();

        Timber.d("About to attach Google Map fragment to layout.");
        fragmentManager.beginTransaction()
                .add(R.id.search_pharmacy_map, mapFragment)
                .commitNowAllowingStateLoss();

        return mapFragment;
    }

    @Override
    public void setupBannerFilter(List<PharmacySearchResult> list) {
        // Collects each banner once, in order of first appearance, and skips results whose banner
        // maps to nothing. For example, A, B, A, unknown gives [A, B].
        filterBanners = new ArrayList<>();
        for (PharmacySearchResult pharmacy : list) {
            BannerResources banner = BannerResources.Companion.fromModelBanner(pharmacy.getBanner());
            if (null != banner && !banner.isInList(filterBanners)) {
                filterBanners.add(banner);
            }
        }

        searchPharmacyResultListAdapter.setupBannerFilter(filterBanners);
    }

    private void setUpPharmacyResultList() {
        pharmacyList.setLayoutManager(new LinearLayoutManager(context()));
        // The adapter receives the callbacks that route pharmacy clicks, banner filter picks,
        // location text searches and search result clicks to the presenter; the fragment itself is
        // passed as well.
        searchPharmacyResultListAdapter = new SearchPharmacyResultListAdapter(
                getActivity(), viewMode, (pharmacy) -> presenter.onPharmacyClicked(pharmacy, viewMode), searchPharmacyFrameLayout, pharmacyList,
                filter -> presenter.onBannerFilterSelected(filter),
                location -> presenter.performLocationSearch(getActivity(), location),
                this,
                searchResult -> presenter.onSearchResultClicked(searchResult)
        );
        pharmacyList.setAdapter(searchPharmacyResultListAdapter);
    }

    @Override
    public boolean isInitialScrollFinished() {
        return initialScrollFinished;
    }

    @Override
    public void updateLocationSearchResults(List<Address> locations) {
        searchPharmacyResultListAdapter.updateSearchLocationResults(locations);
    }

    @Override
    public void onCancelSearchClicked() {
        // Hides the keyboard before the adapter leaves search mode.
        Keyboard.hide(getActivity());
        disableSearch();
    }

    @Override
    public void disableSearch() {
        searchPharmacyResultListAdapter.disableSearch();
    }

    @Override
    public void notifyPharmacySelected(Pharmacy selectedPharmacy) {
        if (null != onPharmacySelectionChangeListener) {
            onPharmacySelectionChangeListener.onSelectionChange(selectedPharmacy);
        }
    }

    @Override
    public void clearListSelections() {
        searchPharmacyResultListAdapter.deselectItems();
    }

    @Override
    public void selectPharmacyResult(PharmacySearchResult pharmacy) {
        searchPharmacyResultListAdapter.selectItem(pharmacy);
    }

    public void setOnPharmacySelectionChangeListener(OnPharmacySelectionChangeListener onPharmacySelectionChangeListener) {
        this.onPharmacySelectionChangeListener = onPharmacySelectionChangeListener;
    }

    /**
     * DISPLAY is the default when the arguments give no view mode.
     */
    public enum ViewMode {
        DISPLAY,
        SELECTION
    }

    public interface OnPharmacySelectionChangeListener {
        void onSelectionChange(Pharmacy selectedPharmacy);
    }
}
