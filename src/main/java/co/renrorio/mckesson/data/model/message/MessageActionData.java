/*
 * Payload of a message action: keys that identify the patient, pharmacy and prescription involved,
 * plus a voucher code, a card number and the link status. It is read by Gson and carried inside
 * MessageAction by Parceler. Nothing here requires any field, and each one is null when its key is
 * absent.
 */
package co.renrorio.mckesson.data.model.message;

import co.renrorio.mckesson.data.model.pharmacy.PharmacyStatus;
import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

/**
 * What a message's action is about. JSON: {"patient_key", "pharmacy_key", "prescription_key",
 * "voucher_code", "card_number", "status": "linked"|"pending"|"not_linked" (the patient's link to the
 * pharmacy)}.
 */
@Parcel
public class MessageActionData {

    @SerializedName("patient_key")
    String patientKey;

    @SerializedName("pharmacy_key")
    String pharmacyKey;

    @SerializedName("prescription_key")
    String prescriptionKey;

    @SerializedName("voucher_code")
    String voucherCode;

    /**
     * Kept as text, so leading zeros in a card number are preserved.
     */
    @SerializedName("card_number")
    String cardNumber;

    /**
     * The status string is read into the PharmacyStatus enum; a value Gson cannot match to a
     * constant leaves the field null.
     */
    @SerializedName("status")
    PharmacyStatus status;

    public MessageActionData() {
    }

    public String getPatientKey() {
        return patientKey;
    }

    public void setPatientKey(String patientKey) {
        this.patientKey = patientKey;
    }

    public String getPharmacyKey() {
        return pharmacyKey;
    }

    public void setPharmacyKey(String pharmacyKey) {
        this.pharmacyKey = pharmacyKey;
    }

    public String getPrescriptionKey() {
        return prescriptionKey;
    }

    public void setPrescriptionKey(String prescriptionKey) {
        this.prescriptionKey = prescriptionKey;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public PharmacyStatus getStatus() {
        return status;
    }

    public void setStatus(PharmacyStatus status) {
        this.status = status;
    }
}
