package co.renrorio.mckesson.data.model.pharmacy;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * The program options a pharmacy subscribes to. JSON: {"is_user_opting_in_required": true}.
 */
@Parcel
public class FeaturePackage {

    @SerializedName("is_user_opting_in_required")
    boolean userOptingInRequired;

    public FeaturePackage() {
    }

    public boolean isUserOptingInRequired() {
        return userOptingInRequired;
    }
}
