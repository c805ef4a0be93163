package co.renrorio.mckesson.data.model.pharmacy;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import java.util.List;
import java.util.Locale;
import org.parceler.Parcel;

/**
 * A pharmacy as one patient has it: its link status and whether it is the patient's preferred
 * one. Stored in Realm within the patient. JSON: {"pharmacy": Pharmacy, "status":
 * "linked"|"pending"|"not_linked", "is_preferred": true}.
 */
@Parcel
public class PatientPharmacy extends RealmObject {

    @SerializedName("pharmacy")
    Pharmacy pharmacy;

    @SerializedName("status")
    PharmacyStatus status;

    @SerializedName("is_preferred")
    boolean preferred;

    public PatientPharmacy() {
    }

    public PatientPharmacy(PharmacyStatus status, Pharmacy pharmacy) {
        this.status = status;
        this.pharmacy = pharmacy;
    }

    public Pharmacy getPharmacy() {
        return pharmacy;
    }

    public void setPharmacy(Pharmacy pharmacy) {
        this.pharmacy = pharmacy;
    }

    public PharmacyStatus getStatus() {
        return status;
    }

    public void setStatus(PharmacyStatus status) {
        this.status = status;
    }

    public boolean isPreferred() {
        return preferred;
    }

    public void setPreferred(boolean preferred) {
        this.preferred = preferred;
    }

    public boolean isLinked() {
        return status == PharmacyStatus.LINKED;
    }

    public String getStatusName() {
        return status == null ? null : status.name().toLowerCase(Locale.ROOT);
    }

    /**
     * The patient pharmacy among the given ones that is the given pharmacy (same key); null when
     * there is none.
     */
    public static PatientPharmacy search(Pharmacy pharmacy, List<PatientPharmacy> patientPharmacies) {
        if (pharmacy == null || patientPharmacies == null) return null;
        for (PatientPharmacy patientPharmacy : patientPharmacies) {
            if (patientPharmacy.pharmacy != null && Objects.equal(patientPharmacy.pharmacy.getPharmacyKey(), pharmacy.getPharmacyKey())) {
                return patientPharmacy;
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PatientPharmacy that = (PatientPharmacy) o;
        return preferred == that.preferred && status == that.status && Objects.equal(pharmacy, that.pharmacy);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(pharmacy, status, preferred);
    }
}
