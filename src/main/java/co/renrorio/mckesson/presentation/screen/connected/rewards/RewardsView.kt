package co.renrorio.mckesson.presentation.screen.connected.rewards

import co.renrorio.mckesson.data.model.loyalty.Card
import co.renrorio.mckesson.data.model.loyalty.Points
import co.renrorio.mckesson.presentation.view.LoadDataView

/**
 * The rewards tab: the join page, or the program page with the card and its points.
 */
interface RewardsView : LoadDataView {

    fun displayJoinProgramPage()

    fun displayRewardsProgramPage()

    fun displayScreen(card: Card, points: Points)

    fun displayBarcode(number: String)

    fun navigateToRewardsHistory()

    fun displayInvalidCard()
}
