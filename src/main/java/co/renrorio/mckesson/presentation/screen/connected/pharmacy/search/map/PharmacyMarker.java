/*
 * Holds one pharmacy's pin as a fixed value: key, name, position, icon and banner are set at
 * construction and read back through getters. getPosition is what the clustering code groups on.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.map;

import co.renrorio.mckesson.presentation.ui.BannerResources;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

/**
 * One pharmacy's pin on the store locator map, drawn with its banner's icon.
 */
public class PharmacyMarker implements ClusterItem {

  private final String pharmacyKey;
  private final String name;
  private final LatLng position;
  private final BitmapDescriptor icon;
  private final BannerResources banner;

  public PharmacyMarker(String pharmacyKey, String name, float latitude, float longitude,
      BitmapDescriptor icon, BannerResources banner) {
    this.pharmacyKey = pharmacyKey;
    this.name = name;
    // The float coordinates are widened to double in a LatLng built once, so getPosition returns
    // the same object on every call.
    this.position = new LatLng(latitude, longitude);
    this.icon = icon;
    this.banner = banner;
  }

  public String getPharmacyKey() {
    return pharmacyKey;
  }

  public BannerResources getBanner() {
    return banner;
  }

  public BitmapDescriptor getIcon() {
    return icon;
  }

  @Override
  public LatLng getPosition() {
    return position;
  }

  @Override
  public String toString() {
    // Gives the name, a space and the LatLng's own string form.
    return name + " " + position;
  }
}
