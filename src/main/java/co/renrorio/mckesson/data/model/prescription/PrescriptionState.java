package co.renrorio.mckesson.data.model.prescription;

import com.google.gson.annotations.SerializedName;

/**
 * The state of a prescription at its pharmacy.
 */
public enum PrescriptionState {
    @SerializedName("active")
    ACTIVE,
    @SerializedName("hold")
    HOLD,
    @SerializedName("inactive")
    INACTIVE
}
