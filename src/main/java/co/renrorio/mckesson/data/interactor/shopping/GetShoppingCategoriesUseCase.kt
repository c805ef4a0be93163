/*
 * Loads the shopping categories offered by one pharmacy. prepare stores the pharmacy key.
 * buildUseCaseObservable checks that the key is set, calls fetchShoppingCategories and unwraps
 * each ApiResponse to its category list.
 */
package co.renrorio.mckesson.data.interactor.shopping

import co.renrorio.mckesson.data.api.ApiResponse
import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.UseCase
import co.renrorio.mckesson.data.model.shopping.ShoppingCategory

import com.google.common.base.Preconditions.checkState

import java.util.ArrayList

import rx.Observable

class GetShoppingCategoriesUseCase(
        private val pharmacyApi: PharmacyApi,
        postExecutionThread: PostExecutionThread,
        threadExecutor: ThreadExecutor
) : UseCase<ArrayList<ShoppingCategory>>(threadExecutor, postExecutionThread) {
    /**
     * The key is nullable rather than lateinit, so the checkState guard can report a missed
     * prepare as an IllegalStateException with a readable message.
     */
    private var pharmacyKey: String? = null

    fun prepare(pharmacyKey: String): GetShoppingCategoriesUseCase {
        this.pharmacyKey = pharmacyKey
        return this
    }

    override fun buildUseCaseObservable(): Observable<ArrayList<ShoppingCategory>> {
        checkState(pharmacyKey != null, "Pharmacy key must be set, did you forget to call prepare?")

        return this.pharmacyApi
                .fetchShoppingCategories(pharmacyKey!!)
                .flatMap(this::transformResponse)
    }

    /**
     * Emits response.body unchanged and checks nothing about the response here.
     */
    private fun transformResponse(response: ApiResponse<ArrayList<ShoppingCategory>>): Observable<ArrayList<ShoppingCategory>> {
        return Observable.just(response.body)
    }
}
