/*
 * Loads the loyalty transaction history for the account's preferred pharmacy and the stored card,
 * then passes the result to the view. onViewCreated runs setupView before fetching, so the view's
 * adapter already exists by the time a result arrives.
 */
package co.renrorio.mckesson.presentation.screen.connected.rewards.history

import co.renrorio.mckesson.data.interactor.loyalty.GetLoyaltyTransactionHistoryUseCase
import co.renrorio.mckesson.data.model.loyalty.RewardsHistory
import co.renrorio.mckesson.data.provider.AccountProvider
import co.renrorio.mckesson.data.repository.CardRepository
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber

class RewardsHistoryPresenter(
    private val getLoyaltyTransactionHistoryUseCase: GetLoyaltyTransactionHistoryUseCase,
    private val accountProvider: AccountProvider,
    private val repository: CardRepository
) : LoadDataBasePresenter<RewardsHistoryView>() {

    override fun onViewCreated(view: RewardsHistoryView) {
        super.onViewCreated(view)
        view.setupView()
        fetchRewardsHistory()
    }

    /**
     * The request runs only if the freshly provided account has a preferred pharmacy key and the
     * repository holds a card. Otherwise nothing is executed, displayHistory is never called, and
     * the list and empty view stay unchanged.
     */
    private fun fetchRewardsHistory() {
        accountProvider.provideFresh().preferredPatientPharmacy?.pharmacy?.pharmacyKey?.let {
            repository.get()?.let { card ->
                execute(
                    getLoyaltyTransactionHistoryUseCase.prepare(pharmacyKey = it, loyaltyCardKey = card.cardKey),
                    object : BaseSubscriber<RewardsHistory>(this) {
                        override fun onNext(rewardsHistory: RewardsHistory) {
                            // The base subscriber's handling runs first, before the view is
                            // updated.
                            super.onNext(rewardsHistory)

                            withView { displayHistory(rewardsHistory) }
                        }
                    }
                )
            }
        }
    }

    override fun getScreenName(): String = "RewardsHistory"
}
