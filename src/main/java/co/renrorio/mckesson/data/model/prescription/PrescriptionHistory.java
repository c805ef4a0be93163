/*
 * Records one dispensing event of a prescription; Gson fills it from the history JSON and Parceler
 * copies it. It keeps its own product name and dosage instead of pointing to a Prescription
 * object, and the prescription key is its only link back. Unlike Prescription, it defines no
 * equals or hashCode, so two entries compare by identity.
 */
package co.renrorio.mckesson.data.model.prescription;

import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;
import org.threeten.bp.LocalDate;

/**
 * One fill of a prescription. JSON: {"prescription_key", "product_name", "dosage", "quantity",
 * "service_date": "yyyy-MM-dd", "method": "pickup"|"delivery"}.
 */
@Parcel
public class PrescriptionHistory {

    /**
     * Shared with Prescription's key, so it can be used to match a fill to its prescription.
     */
    @SerializedName("prescription_key")
    String prescriptionKey;

    @SerializedName("product_name")
    String productName;

    @SerializedName("dosage")
    String dosage;

    /**
     * Boxed Float: null when the JSON has no quantity, not 0.
     */
    @SerializedName("quantity")
    Float quantity;

    /**
     * Null when the JSON lacks a service date.
     */
    @SerializedName("service_date")
    LocalDate serviceDate;

    /**
     * Null when the JSON has no method key.
     */
    @SerializedName("method")
    RenewalMethod method;

    public PrescriptionHistory() {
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

    public String getDosage() {
        return dosage;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public Float getQuantity() {
        return quantity;
    }

    public void setQuantity(Float quantity) {
        this.quantity = quantity;
    }

    public LocalDate getServiceDate() {
        return serviceDate;
    }

    public void setServiceDate(LocalDate serviceDate) {
        this.serviceDate = serviceDate;
    }

    public RenewalMethod getMethod() {
        return method;
    }

    public void setMethod(RenewalMethod method) {
        this.method = method;
    }
}
