package co.renrorio.mckesson.data.model.pharmacy;

import com.google.gson.annotations.SerializedName;

/**
 * How a patient is linked to a pharmacy's records: linked, link requested (pending), or not.
 */
public enum PharmacyStatus {
    @SerializedName("linked")
    LINKED,
    @SerializedName("pending")
    PENDING,
    @SerializedName("not_linked")
    NOT_LINKED
}
