/*
 * Models one pharmacy as a single object that Gson fills from snake_case keys and that Realm and
 * Parceler both read field by field. Most members are plain getters and setters over those fields.
 * A few derive values instead: the feature package falls back to a default, the display address is
 * built from four parts, and vaccination support is read from whether a URL is present. Equality
 * and hashing rest only on the pharmacy key, so two copies with the same key but different details
 * count as the same pharmacy.
 */
package co.renrorio.mckesson.data.model.pharmacy;

import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import java.util.List;
import org.parceler.Parcel;

/**
 * A pharmacy. Stored in Realm within the patients' pharmacies, passed between screens with
 * Parceler. JSON: {"pharmacy_key", "name", "number", "owner_name", "address", "city", "province",
 * "postal_code", "phone_number", "fax_number", "email", "website", "appointment_url",
 * "covid19_vaccination_url", "latitude", "longitude", "banner": "R", "is_engaged", "info":
 * PharmacyInfo, "staff": [PharmacyStaff], "open_schedule", "dispense_schedule": [PharmacySchedule],
 * "holiday_schedule", "holiday_dispense_schedule": [PharmacyHolidaySchedule], "features": [Feature], "feature_package": FeaturePackage,
 * "has_shopping_list", "has_patient_concern_poster", "has_pharmacy_accreditation"}.
 */
@Parcel
public class Pharmacy extends RealmObject {

    /**
     * Realm's primary key, so Realm keeps at most one stored pharmacy per key. equals and hashCode
     * use it as well, and a null key makes an object equal only to itself.
     */
    @PrimaryKey
    @SerializedName("pharmacy_key")
    String pharmacyKey;

    @SerializedName("name")
    String name;

    @SerializedName("number")
    String number;

    @SerializedName("owner_name")
    String ownerName;

    @SerializedName("address")
    String address;

    @SerializedName("city")
    String city;

    @SerializedName("province")
    String province;

    @SerializedName("postal_code")
    String postalCode;

    @SerializedName("phone_number")
    String phoneNumber;

    @SerializedName("fax_number")
    String faxNumber;

    @SerializedName("email")
    String email;

    /**
     * Read from the JSON key "website" even though the field and accessors say URI; it is kept as
     * the raw string and never parsed here.
     */
    @SerializedName("website")
    String websiteUri;

    @SerializedName("appointment_url")
    String appointmentUrl;

    /**
     * Only whether this is set matters to hasCovidVaccination: null or empty makes it return
     * false.
     */
    @SerializedName("covid19_vaccination_url")
    String covid19VaccinationUrl;

    /**
     * Primitive floats, so a pharmacy whose JSON lacks coordinates reads 0 for both rather than
     * null, and callers cannot tell that apart from a real position at 0,0.
     */
    @SerializedName("latitude")
    float latitude;

    @SerializedName("longitude")
    float longitude;

    /**
     * Gson maps the one-letter code through the constants' SerializedName values; a code that none
     * of them lists leaves this null, not NONE, because fromCode is not involved.
     */
    @SerializedName("banner")
    Banner banner;

    @SerializedName("is_engaged")
    boolean engaged;

    /**
     * Null when the JSON has no info object; getInfo returns it as is, so callers must check.
     */
    @SerializedName("info")
    PharmacyInfo info;

    @SerializedName("staff")
    List<PharmacyStaff> staff;

    /**
     * Both weekday lists hold PharmacySchedule entries and are returned as stored, null when the
     * key is absent.
     */
    @SerializedName("open_schedule")
    List<PharmacySchedule> openSchedule;

    @SerializedName("dispense_schedule")
    List<PharmacySchedule> dispenseSchedule;

    /**
     * Holiday hours are kept apart from the weekly lists; nothing in this class merges them, so a
     * reader must consult both.
     */
    @SerializedName("holiday_schedule")
    List<PharmacyHolidaySchedule> holidaySchedule;

    @SerializedName("holiday_dispense_schedule")
    List<PharmacyHolidaySchedule> holidayDispenseSchedule;

    @SerializedName("features")
    List<Feature> features;

    /**
     * Can be null here; read it through getFeaturePackage, which never returns null.
     */
    @SerializedName("feature_package")
    FeaturePackage featurePackage;

    /**
     * Each of these booleans maps a "has_" JSON key and stays false when the key is absent; their
     * accessors are named hasX rather than isX.
     */
    @SerializedName("has_shopping_list")
    boolean shoppingList;

    @SerializedName("has_patient_concern_poster")
    boolean patientConcernPoster;

    @SerializedName("has_pharmacy_accreditation")
    boolean pharmacyAccreditation;

    /**
     * Realm requires a public no-argument constructor, and Gson and Parceler also create instances
     * through it.
     */
    public Pharmacy() {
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

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getFaxNumber() {
        return faxNumber;
    }

    public void setFaxNumber(String faxNumber) {
        this.faxNumber = faxNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getWebsiteUri() {
        return websiteUri;
    }

    public void setWebsiteUri(String websiteUri) {
        this.websiteUri = websiteUri;
    }

    public String getAppointmentUrl() {
        return appointmentUrl;
    }

    public void setAppointmentUrl(String appointmentUrl) {
        this.appointmentUrl = appointmentUrl;
    }

    public String getCovid19VaccinationUrl() {
        return covid19VaccinationUrl;
    }

    public void setCovid19VaccinationUrl(String covid19VaccinationUrl) {
        this.covid19VaccinationUrl = covid19VaccinationUrl;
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

    public Banner getBanner() {
        return banner;
    }

    public void setBanner(Banner banner) {
        this.banner = banner;
    }

    public boolean isEngaged() {
        return engaged;
    }

    public void setEngaged(boolean engaged) {
        this.engaged = engaged;
    }

    public PharmacyInfo getInfo() {
        return info;
    }

    public void setInfo(PharmacyInfo info) {
        this.info = info;
    }

    public List<PharmacyStaff> getStaff() {
        return staff;
    }

    public void setStaff(List<PharmacyStaff> staff) {
        this.staff = staff;
    }

    public List<PharmacySchedule> getOpenSchedule() {
        return openSchedule;
    }

    public void setOpenSchedule(List<PharmacySchedule> openSchedule) {
        this.openSchedule = openSchedule;
    }

    public List<PharmacySchedule> getDispenseSchedule() {
        return dispenseSchedule;
    }

    public void setDispenseSchedule(List<PharmacySchedule> dispenseSchedule) {
        this.dispenseSchedule = dispenseSchedule;
    }

    public List<PharmacyHolidaySchedule> getHolidaySchedule() {
        return holidaySchedule;
    }

    public void setHolidaySchedule(List<PharmacyHolidaySchedule> holidaySchedule) {
        this.holidaySchedule = holidaySchedule;
    }

    public List<PharmacyHolidaySchedule> getHolidayDispenseSchedule() {
        return holidayDispenseSchedule;
    }

    public void setHolidayDispenseSchedule(List<PharmacyHolidaySchedule> holidayDispenseSchedule) {
        this.holidayDispenseSchedule = holidayDispenseSchedule;
    }

    public List<Feature> getFeatures() {
        return features;
    }

    public void setFeatures(List<Feature> features) {
        this.features = features;
    }

    /**
     * Never returns null: with no package it hands back a fresh FeaturePackage whose opt-in flag
     * is false. That default is a new object on each call and is not stored, so changes made to it
     * are lost.
     */
    public FeaturePackage getFeaturePackage() {
        return featurePackage != null ? featurePackage : new FeaturePackage();
    }

    /**
     * The address on one line ("12 Main St, Laval, QC H7A 1A1"), or on two lines (street, then
     * city, province and postal code).
     */
    public String getDisplayAddress(boolean multiline) {
        // Builds the city line, skipping missing parts: city "Laval", province "QC", postal code
        // "H7A 1A1" give "Laval, QC H7A 1A1"; with a null city it is just "QC H7A 1A1", and with
        // all three missing it is the empty string.
        String cityLine = Joiner.on(' ').skipNulls().join(
                Strings.emptyToNull(city == null ? null : city + ","), Strings.emptyToNull(province), Strings.emptyToNull(postalCode));
        // The empty city line is turned into null so it is skipped rather than leaving a trailing
        // separator. Multi-line gives "12 Main St\nLaval, QC H7A 1A1"; with no street only the
        // city line remains, and with nothing at all the result is "".
        return Joiner.on(multiline ? "\n" : ", ").skipNulls().join(Strings.emptyToNull(address), Strings.emptyToNull(cityLine));
    }

    /**
     * Defaults to the two-line form.
     */
    public String getDisplayAddress() {
        return getDisplayAddress(true);
    }

    public boolean hasShoppingList() {
        return shoppingList;
    }

    public boolean hasCovidVaccination() {
        return !Strings.isNullOrEmpty(covid19VaccinationUrl);
    }

    public boolean hasPatientConcernPoster() {
        return patientConcernPoster;
    }

    public boolean hasPharmacyAccreditation() {
        return pharmacyAccreditation;
    }

    /**
     * Two Pharmacys are equal when they have the same key; without a key, only to themselves.
     */
    @Override
    public boolean equals(Object o) {
        // Identity comes first, so an object is equal to itself even without a key.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Pharmacy that = (Pharmacy) o;
        // A null key falls through to false even against another keyless object, which keeps
        // equals in step with the identity hash below.
        return pharmacyKey != null && pharmacyKey.equals(that.pharmacyKey);
    }

    @Override
    public int hashCode() {
        // With a key, equal pharmacies share the key's hash; without one, each object hashes by
        // identity. Setting the key after an object is placed in a hash set or map moves its hash,
        // so it will no longer be found there.
        return pharmacyKey != null ? pharmacyKey.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints only key and name, with "null" for missing ones, for example "Pharmacy(123, Main
        // Pharmacy)".
        return "Pharmacy(" + pharmacyKey + ", " + name + ")";
    }
}
