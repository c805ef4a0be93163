/*
 * A reward wrapping one RewardDetail under "reward_details", read by Gson and passed between
 * screens with Parceler; the detail is null when the key is missing.
 */
package co.renrorio.mckesson.data.model.loyalty;

import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

/**
 * A reward of the loyalty program. JSON: {"reward_details": RewardDetail}.
 */
@Parcel
public class Reward {

    @SerializedName("reward_details")
    RewardDetail rewardDetails;

    public Reward() {
    }

    public RewardDetail getRewardDetails() {
        return rewardDetails;
    }

    public void setRewardDetails(RewardDetail rewardDetails) {
        this.rewardDetails = rewardDetails;
    }
}
