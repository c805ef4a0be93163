package co.renrorio.mckesson.presentation.screen.connected.pharmacy.search;

import co.renrorio.mckesson.data.model.pharmacy.Address;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.data.model.pharmacy.PharmacySearchResult;
import co.renrorio.mckesson.presentation.ui.BannerResources;
import co.renrorio.mckesson.presentation.view.LoadDataView;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * The store locator: a map with the pharmacies' pins under a list of the same pharmacies, an
 * address search and a banner filter.
 */
public interface SearchPharmacyView extends LoadDataView {

  void askLocationPermission();

  void setUpPharmacyMap();

  /**
   * Asks the user to turn the location services on.
   */
  void displayLocationRequestDialog();

  void displayCanadaOnMap();

  void displayCoordinateOnMap(LatLng latLng);

  void displayUserCenteredWith20KmZoom(LatLng latLng);

  void displayCoordinateAndUserOnMap(LatLng targetCoordinate, LatLng userCoordinate, boolean zoomOut);

  /**
   * Pins the pharmacies the banner filter change from selectedBanner to newBanner shows.
   */
  void addPharmacyMapMarkers(List<PharmacySearchResult> pharmacies, BannerResources selectedBanner,
      BannerResources newBanner);

  void updateClusters();

  void setPharmacyResults(List<PharmacySearchResult> pharmacies);

  void setupBannerFilter(List<PharmacySearchResult> list);

  boolean isInitialScrollFinished();

  void scrollListToMiddle();

  void updateLocationSearchResults(List<Address> locations);

  void disableSearch();

  void clearListSelections();

  void selectPharmacyResult(PharmacySearchResult pharmacy);

  void navigateToPharmacyOverview(Pharmacy pharmacy);

  void notifyPharmacySelected(Pharmacy selectedPharmacy);
}
