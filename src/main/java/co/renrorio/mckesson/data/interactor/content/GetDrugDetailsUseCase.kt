/*
 * Fetches detail entries for one drug, chosen by three ids, from the content API. The response is
 * turned into a list through transformResponseToList from ApiUseCase.
 */
package co.renrorio.mckesson.data.interactor.content

import co.renrorio.mckesson.data.api.content.ContentApi
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import co.renrorio.mckesson.data.model.content.drugList.DrugDetails
import rx.Observable

/**
 * The brands of a drug in one common name and one strength and form.
 */
class GetDrugDetailsUseCase(threadExecutor: ThreadExecutor,
                            postExecutionThread: PostExecutionThread,
                            private val contentApi: ContentApi) :
        ApiUseCase<@JvmSuppressWildcards List<DrugDetails>>(threadExecutor, postExecutionThread) {

    /**
     * All three ids are lateinit and set only by prepare, so building the observable first throws.
     */
    private lateinit var drugId: String
    private lateinit var commonNameId: String
    private lateinit var contentFormatId: String

    /**
     * The ids are passed to fetchDrugDetails unchanged and in this order.
     */
    fun prepare(drugId: String, commonNameId: String, contentFormatId: String): GetDrugDetailsUseCase {
        this.drugId = drugId
        this.commonNameId = commonNameId
        this.contentFormatId = contentFormatId
        return this
    }

    /**
     * The ids are read when the observable is built, so a later prepare affects only the next
     * build. Unlike most use cases here, the constructor takes the executors before the API.
     */
    override fun buildUseCaseObservable(): Observable<List<DrugDetails>> =
            contentApi.fetchDrugDetails(drugId, commonNameId, contentFormatId).map { transformResponseToList(it) }
}
