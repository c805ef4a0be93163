/*
 * Drives the history screen. When the view is created, it sets up the list with the account's
 * patients and then runs GetHistoryUseCase, whose subscriber passes each emitted HistoryActionList
 * to the view. Item selections become navigation to the details screen.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.history

import co.renrorio.mckesson.data.interactor.account.GetHistoryUseCase
import co.renrorio.mckesson.data.model.account.HistoryActionList
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.data.provider.AccountProvider
import co.renrorio.mckesson.presentation.presenter.BasePresenter
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber
import javax.inject.Inject

/**
 * Presenter for History
 *
 */
class HistoryPresenter @Inject constructor(
    private val getHistoryUseCase: GetHistoryUseCase,
    private val accountProvider: AccountProvider
) : LoadDataBasePresenter<HistoryView>() {

    override fun onViewCreated(view: HistoryView) {
        super.onViewCreated(view)
        // Runs before execute so the fragment's adapter exists before any result can be delivered.
        withView { it.setupView(accountProvider.provide().patients) }
        execute(getHistoryUseCase, GetHistorySubscriber())
    }

    override fun getScreenName(): String {
        return "OrderHistory"
    }

    internal fun onHistoryItemSelected(actionKey: String, pharmacy: Pharmacy, patient: Patient) {
        // Reorders the arguments to match navigateToHistoryDetails, which takes patient before
        // pharmacy.
        withView { it.navigateToHistoryDetails(actionKey, patient, pharmacy) }
    }

    private inner class GetHistorySubscriber : BaseSubscriber<HistoryActionList>() {

        /**
         * Called for each emitted list; every one is appended to the adapter rather than replacing
         * earlier ones.
         */
        override fun onNext(historyActions: HistoryActionList) {
            super.onNext(historyActions)

            // Fill view
            withView { it.addHistoryActionList(historyActions) }
        }

        /**
         * Gives BaseSubscriber the owning presenter instance.
         */
        override fun getPresenter(): BasePresenter<*> {
            return this@HistoryPresenter
        }
    }

}
