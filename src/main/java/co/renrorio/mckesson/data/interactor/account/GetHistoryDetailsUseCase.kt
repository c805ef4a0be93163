/*
 * Fetches the details of one history action. prepare stores the action, patient and pharmacy keys
 * in fields, and buildUseCaseObservable reads them to call the account API, then flat-maps each
 * response through getResponseBody from ApiUseCase.
 */
package co.renrorio.mckesson.data.interactor.account

import co.renrorio.mckesson.data.api.account.AccountApi
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import co.renrorio.mckesson.data.model.account.HistoryAction
import rx.Observable

/**
 * One entry of a patient's action history at a pharmacy.
 */
class GetHistoryDetailsUseCase(threadExecutor: ThreadExecutor,
                               postExecutionThread: PostExecutionThread,
                               private val accountApi: AccountApi) :
        ApiUseCase<HistoryAction>(threadExecutor, postExecutionThread) {

    /**
     * All three start null and must be set by prepare before the observable is built.
     */
    private var actionKey: String? = null
    private var patientKey: String? = null
    private var pharmacyKey: String? = null

    fun prepare(actionKey: String?, patientKey: String?, pharmacyKey: String?): GetHistoryDetailsUseCase {
        this.actionKey = actionKey
        this.patientKey = patientKey
        this.pharmacyKey = pharmacyKey
        return this
    }

    override fun buildUseCaseObservable(): Observable<HistoryAction> {
        // The API takes patient, pharmacy, then action, which differs from prepare's order. Any
        // key still null fails here, when the observable is built, not when it is subscribed.
        return accountApi.getHistoryDetails(patientKey!!, pharmacyKey!!, actionKey!!)
                .flatMap { getResponseBody(it) }
    }
}
