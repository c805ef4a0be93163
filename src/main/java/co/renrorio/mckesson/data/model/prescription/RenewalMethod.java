package co.renrorio.mckesson.data.model.prescription;

import com.google.gson.annotations.SerializedName;

/**
 * How a filled prescription reaches the patient.
 */
public enum RenewalMethod {
    @SerializedName("pickup")
    PICKUP,
    @SerializedName("delivery")
    DELIVERY
}
