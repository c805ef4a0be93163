package co.renrorio.mckesson.data.model.loyalty;

import java.util.ArrayList;

/**
 * The transactions of a loyalty card, newest first. JSON: [RewardHistoryItem].
 */
public class RewardsHistory extends ArrayList<RewardHistoryItem> {

    public RewardsHistory() {
    }
}
