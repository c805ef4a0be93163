/*
 * Carries the lighter pharmacy record returned by a search: key, name, a single address string,
 * banner and coordinates, with no schedules, staff or services. It has no Realm or Parceler
 * annotations, unlike Pharmacy, and defines no equals. The pharmacy key is what ties a result to a
 * full Pharmacy.
 */
package co.renrorio.mckesson.data.model.pharmacy;

import com.google.common.base.Optional;
import com.google.gson.annotations.SerializedName;

/**
 * A pharmacy found by a search. JSON: {"pharmacy_key", "name", "address", "banner": "R",
 * "latitude", "longitude", "distance_in_kilometers": 1.2 (absent without a position)}.
 */
public class PharmacySearchResult {

    @SerializedName("pharmacy_key")
    String pharmacyKey;

    @SerializedName("name")
    String name;

    @SerializedName("address")
    String address;

    @SerializedName("banner")
    Banner banner;

    /**
     * Primitive floats, so missing coordinates read as 0.
     */
    @SerializedName("latitude")
    float latitude;

    @SerializedName("longitude")
    float longitude;

    /**
     * Boxed Float so that an absent distance stays null instead of 0: with no key the getter gives
     * Optional.absent(), while 1.2 gives Optional.of(1.2f).
     */
    @SerializedName("distance_in_kilometers")
    Float distanceInKilometers;

    public PharmacySearchResult() {
    }

    public String getPharmacyKey() {
        return pharmacyKey;
    }

    public void setPharmacyKey(String pharmacyKey) {
        this.pharmacyKey = pharmacyKey;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Banner getBanner() {
        return banner;
    }

    public void setBanner(Banner banner) {
        this.banner = banner;
    }

    public float getLatitude() {
        return latitude;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    /**
     * Wraps the nullable field in Guava's Optional, so callers must check isPresent before calling
     * get.
     */
    public Optional<Float> getDistanceInKilometers() {
        return Optional.fromNullable(distanceInKilometers);
    }

    public void setDistanceInKilometers(Float distanceInKilometers) {
        this.distanceInKilometers = distanceInKilometers;
    }
}
