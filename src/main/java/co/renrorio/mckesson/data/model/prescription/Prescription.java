/*
 * Models one prescription as a bean whose fields mirror the JSON keys, filled by Gson and copied
 * by Parceler. The two-argument constructor builds a keyless entry from a product name and a
 * description, while entries from JSON come in through the empty constructor and normally carry a
 * key. getDisplayName falls back from the product name to the description. Equality rests on the
 * key alone, so keyless entries only ever match themselves.
 */
package co.renrorio.mckesson.data.model.prescription;

import com.google.common.base.Strings;
import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;
import org.threeten.bp.LocalDate;

/**
 * A prescription: one the pharmacy holds (linked), or one the patient keeps on a custom list
 * (a name and a comment). Passed between screens with Parceler. JSON: {"prescription_key",
 * "product_name", "description", "dosage", "physician", "prescribed_quantity": 30.0, "renewals",
 * "left_renewals", "last_service_date": "yyyy-MM-dd", "state": "active"|"hold"|"inactive",
 * "schedule": Schedule}.
 */
@Parcel
public class Prescription {

    /**
     * The only field that equals and hashCode read; it stays null for objects built with the
     * two-argument constructor.
     */
    @SerializedName("prescription_key")
    String prescriptionKey;

    @SerializedName("product_name")
    String productName;

    @SerializedName("description")
    String description;

    @SerializedName("dosage")
    String dosage;

    @SerializedName("physician")
    String physician;

    /**
     * Boxed so that a missing quantity stays null; 30.0 in JSON reads as 30.0f.
     */
    @SerializedName("prescribed_quantity")
    Float prescribedQuantity;

    /**
     * Both counts are primitive ints, so an absent key reads 0, which looks the same as zero
     * renewals. Nothing here keeps leftRenewals at or below renewals.
     */
    @SerializedName("renewals")
    int renewals;

    @SerializedName("left_renewals")
    int leftRenewals;

    /**
     * Null when the JSON lacks the date.
     */
    @SerializedName("last_service_date")
    LocalDate lastServiceDate;

    @SerializedName("state")
    PrescriptionState state;

    /**
     * Null when the JSON has no schedule object; the getter does not supply a default.
     */
    @SerializedName("schedule")
    Schedule schedule;

    /**
     * Gson and Parceler build instances through this empty constructor.
     */
    public Prescription() {
    }

    /**
     * Leaves the key null, so such an object equals only itself and hashes by identity; renewals
     * stay 0 and state stays null.
     */
    public Prescription(String productName, String description) {
        this.productName = productName;
        this.description = description;
    }

    public String getPrescriptionKey() {
        return prescriptionKey;
    }

    public void setPrescriptionKey(String prescriptionKey) {
        this.prescriptionKey = prescriptionKey;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDosage() {
        return dosage;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public String getPhysician() {
        return physician;
    }

    public void setPhysician(String physician) {
        this.physician = physician;
    }

    public Float getPrescribedQuantity() {
        return prescribedQuantity;
    }

    public void setPrescribedQuantity(Float prescribedQuantity) {
        this.prescribedQuantity = prescribedQuantity;
    }

    public int getRenewals() {
        return renewals;
    }

    public void setRenewals(int renewals) {
        this.renewals = renewals;
    }

    public int getLeftRenewals() {
        return leftRenewals;
    }

    public void setLeftRenewals(int leftRenewals) {
        this.leftRenewals = leftRenewals;
    }

    public LocalDate getLastServiceDate() {
        return lastServiceDate;
    }

    public void setLastServiceDate(LocalDate lastServiceDate) {
        this.lastServiceDate = lastServiceDate;
    }

    public PrescriptionState getState() {
        return state;
    }

    public void setState(PrescriptionState state) {
        this.state = state;
    }

    public Schedule getSchedule() {
        return schedule;
    }

    public void setSchedule(Schedule schedule) {
        this.schedule = schedule;
    }

    /**
     * The product name, or the description when there is no name.
     */
    public String getDisplayName() {
        // An empty product name counts as missing too: ("", "Vitamin D") gives "Vitamin D", while
        // (null, null) gives null.
        return Strings.isNullOrEmpty(productName) ? description : productName;
    }

    /**
     * Two Prescriptions are equal when they have the same key; without a key, only to themselves.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Prescription that = (Prescription) o;
        // Keyless objects end here with false, even against another keyless one, which hashCode
        // mirrors by using identity.
        return prescriptionKey != null && prescriptionKey.equals(that.prescriptionKey);
    }

    @Override
    public int hashCode() {
        // Changing the key after the object is put in a hash set or map changes its hash, so the
        // entry will no longer be found there.
        return prescriptionKey != null ? prescriptionKey.hashCode() : System.identityHashCode(this);
    }
}
