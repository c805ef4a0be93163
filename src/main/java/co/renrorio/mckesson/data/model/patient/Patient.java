/*
 * A patient model shared by Gson for JSON, Realm for storage and Parceler for screen transitions,
 * with derived display values on top. The no-argument constructor draws a random badge colour,
 * which a colour read from the data replaces when there is one. Name helpers build the full name,
 * the badge name and the badge letter. Pharmacy helpers walk the patient's pharmacy links to list
 * the pharmacies and find the preferred one. Equality rests on the patient key alone.
 */
package co.renrorio.mckesson.data.model.patient;

import co.renrorio.mckesson.data.helper.RealmListParcelConverter;
import co.renrorio.mckesson.data.model.account.BadgeColor;
import co.renrorio.mckesson.data.model.account.Province;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.gson.annotations.SerializedName;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import java.util.ArrayList;
import java.util.List;
import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;
import org.threeten.bp.LocalDate;

/**
 * A patient: the account's own person or a family member. Stored in Realm within the account,
 * passed between screens with Parceler. JSON: {"patient_key", "first_name", "last_name", "nickname",
 * "badge_color": "#RRGGBB", "birth_date": "yyyy-MM-dd", "address", "city", "province": "QC",
 * "postal_code", "phone", "tracking_id", "patient_pharmacies": [PatientPharmacy]}.
 */
@Parcel
public class Patient extends RealmObject {

    /**
     * Realm primary key, unique among stored patients; it is also the only field that equals and
     * hashCode look at.
     */
    @PrimaryKey
    @SerializedName("patient_key")
    String patientKey;

    @SerializedName("first_name")
    String firstName;

    @SerializedName("last_name")
    String lastName;

    @SerializedName("nickname")
    String nickname;

    @SerializedName("badge_color")
    String badgeColor;

    @SerializedName("birth_date")
    LocalDate birthDate;

    @SerializedName("address")
    String address;

    @SerializedName("city")
    String city;

    /**
     * The JSON carries the two-letter code, e.g. "QC", which Province's SerializedName maps to
     * QUEBEC.
     */
    @SerializedName("province")
    Province province;

    @SerializedName("postal_code")
    String postalCode;

    @SerializedName("phone")
    String phone;

    @SerializedName("tracking_id")
    String trackingId;

    /**
     * Realm holds the links as a RealmList, and Parceler needs RealmListParcelConverter to write
     * that list and rebuild it across screens.
     */
    @ParcelPropertyConverter(RealmListParcelConverter.class)
    @SerializedName("patient_pharmacies")
    RealmList<PatientPharmacy> patientPharmacies;

    /**
     * A new patient starts with a random badge colour, which the family member form shows and
     * lets the user change.
     */
    public Patient() {
        badgeColor = BadgeColor.random();
    }

    /**
     * Leaves patientKey null, so until a key is assigned this patient equals only itself.
     */
    public Patient(String firstName, String lastName, String nickname, String badgeColor, LocalDate birthDate) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.nickname = nickname;
        this.badgeColor = badgeColor;
        this.birthDate = birthDate;
    }

    public String getPatientKey() {
        return patientKey;
    }

    public void setPatientKey(String patientKey) {
        this.patientKey = patientKey;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getBadgeColor() {
        return badgeColor;
    }

    public void setBadgeColor(String badgeColor) {
        this.badgeColor = badgeColor;
    }

    public LocalDate getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(LocalDate birthDate) {
        this.birthDate = birthDate;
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

    public Province getProvince() {
        return province;
    }

    public void setProvince(Province province) {
        this.province = province;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTrackingId() {
        return trackingId;
    }

    public void setTrackingId(String trackingId) {
        this.trackingId = trackingId;
    }

    public String getFullName() {
        // Empty names become null and are skipped, so the join never leaves stray spaces: ("Jean",
        // "") gives "Jean", and (null, null) gives "".
        return Joiner.on(' ').skipNulls().join(Strings.emptyToNull(firstName), Strings.emptyToNull(lastName));
    }

    /**
     * The nickname, or the first name when there is none.
     */
    public String getBadgeName() {
        // An empty nickname counts as none, so "" falls back to firstName, which may itself be
        // null.
        return Strings.isNullOrEmpty(nickname) ? firstName : nickname;
    }

    /**
     * The badge name's first letter in upper case; the null character without a name.
     */
    public char getBadgeLetter() {
        String name = getBadgeName();
        return Strings.isNullOrEmpty(name) ? Character.MIN_VALUE : Character.toUpperCase(name.charAt(0));
    }

    public List<PatientPharmacy> getPatientPharmacies() {
        // The fresh RealmList returned when the field is null is not stored, so adding to it does
        // not change the patient.
        return patientPharmacies != null ? patientPharmacies : new RealmList<>();
    }

    /**
     * Replaces the patient's pharmacies with the given ones.
     */
    public void setPatientPharmacies(List<PatientPharmacy> patientPharmacies) {
        // A new list is built rather than keeping the argument, so later changes to the caller's
        // list do not reach the patient; null clears all links.
        this.patientPharmacies = new RealmList<>();
        if (patientPharmacies != null) this.patientPharmacies.addAll(patientPharmacies);
    }

    public List<Pharmacy> getPharmacies() {
        List<Pharmacy> pharmacies = new ArrayList<>();
        // One entry per link in list order, and a null entry for a link that has no pharmacy.
        for (PatientPharmacy patientPharmacy : getPatientPharmacies()) pharmacies.add(patientPharmacy.getPharmacy());
        return pharmacies;
    }

    /**
     * The pharmacy the patient marked as preferred, if any.
     */
    public PatientPharmacy getPreferredPatientPharmacy() {
        // The first link marked preferred wins if several are; null when none is.
        for (PatientPharmacy patientPharmacy : getPatientPharmacies()) {
            if (patientPharmacy.isPreferred()) return patientPharmacy;
        }
        return null;
    }

    public String getPreferredPharmacyKey() {
        PatientPharmacy preferred = getPreferredPatientPharmacy();
        // Null when there is no preferred link or it has no pharmacy, so callers need no further
        // null checks before reading the key.
        return preferred == null || preferred.getPharmacy() == null ? null : preferred.getPharmacy().getPharmacyKey();
    }

    /**
     * Two Patients are equal when they have the same key; without a key, only to themselves.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Patient that = (Patient) o;
        // A null key on this side gives false even against another patient whose key is also null,
        // matching the identity hash below.
        return patientKey != null && patientKey.equals(that.patientKey);
    }

    @Override
    public int hashCode() {
        // Falls back to the identity hash when the key is null, so a keyless patient, which equals
        // only itself, hashes consistently. Assigning a key later changes the hash, so a patient
        // must not get its key while it sits in a HashSet or is a HashMap key.
        return patientKey != null ? patientKey.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Key and full name, e.g. "Patient(null, Jean Roy)" for a patient without a key.
        return "Patient(" + patientKey + ", " + getFullName() + ")";
    }
}
