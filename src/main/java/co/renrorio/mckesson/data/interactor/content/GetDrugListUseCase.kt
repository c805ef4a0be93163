/*
 * Fetches the drug list from the content API and maps each response to a List<Drug> through
 * transformResponseToList. It takes no input, so no prepare step is needed.
 */
package co.renrorio.mckesson.data.interactor.content

import co.renrorio.mckesson.data.api.content.ContentApi
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import co.renrorio.mckesson.data.model.content.drugList.Drug
import rx.Observable

/**
 * The drug database's list of drugs.
 */
class GetDrugListUseCase(threadExecutor: ThreadExecutor,
                         postExecutionThread: PostExecutionThread,
                         private val contentApi: ContentApi) :
        ApiUseCase<@JvmSuppressWildcards List<Drug>>(threadExecutor, postExecutionThread) {

    /**
     * The resulting list has the type that DrugSearchUseCase.prepare accepts for searching.
     */
    override fun buildUseCaseObservable(): Observable<List<Drug>> =
            contentApi.fetchDrugList().map { transformResponseToList(it) }
}
