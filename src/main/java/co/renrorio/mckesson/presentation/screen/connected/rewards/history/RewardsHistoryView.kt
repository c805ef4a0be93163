/*
 * Rewards history view contract: a setup call, and displayHistory, which takes one RewardsHistory
 * value.
 */
package co.renrorio.mckesson.presentation.screen.connected.rewards.history

import co.renrorio.mckesson.data.model.loyalty.RewardsHistory
import co.renrorio.mckesson.presentation.view.LoadDataView

/**
 * The rewards history list.
 */
interface RewardsHistoryView : LoadDataView {

    fun setupView()

    fun displayHistory(rewardsHistory: RewardsHistory)
}
