/*
 * Submits a patient's chosen products to a pharmacy as a shopping list, together with a contact
 * phone and a pickup time. prepare stores both keys and builds the request at once.
 * buildUseCaseObservable checks each of the three with checkState, so a missed prepare fails fast
 * with IllegalStateException. It then calls submitShoppingList and maps every response to null, so
 * the stream only signals items and completion or failure.
 */
package co.renrorio.mckesson.data.interactor.shopping

import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi
import co.renrorio.mckesson.data.api.pharmacy.request.SubmitShoppingListRequest
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.UseCase
import co.renrorio.mckesson.data.model.shopping.ChosenProducts

import com.google.common.base.Preconditions.checkState

import org.threeten.bp.LocalDateTime

import rx.Observable

class SubmitShoppingListUseCase(
        private val pharmacyApi: PharmacyApi,
        postExecutionThread: PostExecutionThread,
        threadExecutor: ThreadExecutor
) : UseCase<Void>(threadExecutor, postExecutionThread) {
    private var pharmacyKey: String? = null
    private var patientKey: String? = null
    private var submitShoppingListRequest: SubmitShoppingListRequest? = null

    fun prepare(pharmacyKey: String,
                patientKey: String,
                phone: String,
                pickupTime: LocalDateTime,
                chosenProducts: ChosenProducts): SubmitShoppingListUseCase {
        this.pharmacyKey = pharmacyKey
        this.patientKey = patientKey
        // The request is built when prepare runs, so the phone, pickup time and products stay
        // fixed until prepare is called again, which replaces them.
        this.submitShoppingListRequest = SubmitShoppingListRequest.newRequest(chosenProducts, phone, pickupTime)
        return this
    }

    override fun buildUseCaseObservable(): Observable<Void> {
        checkState(pharmacyKey != null, "Pharmacy key must be set, did you forget to call prepare?")
        checkState(patientKey != null, "Patient key must be set, did you forget to call prepare?")
        checkState(submitShoppingListRequest != null, "SubmitShoppingListRequest key must be set, did you forget to call prepare?")

        // The argument order is request, patient key, pharmacy key, which is the reverse of
        // prepare's key order. Both keys are Strings, so swapping them by mistake would still
        // compile.
        return this.pharmacyApi
                .submitShoppingList(submitShoppingListRequest!!, patientKey!!, pharmacyKey!!)
                .map { null }
    }
}
