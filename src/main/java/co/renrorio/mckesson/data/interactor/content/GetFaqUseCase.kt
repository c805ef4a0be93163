/*
 * Fetches the FAQ groups from the content API and turns each response into a list through the
 * inherited transformResponseToList helper, emitting that list to subscribers.
 */
package co.renrorio.mckesson.data.interactor.content

import co.renrorio.mckesson.data.api.content.ContentApi
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import co.renrorio.mckesson.data.model.content.faq.FaqGroup
import rx.Observable

class GetFaqUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val contentApi: ContentApi
) : ApiUseCase<List<FaqGroup>>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(): Observable<List<FaqGroup>> {
        return contentApi.fetchFaq().map { response -> transformResponseToList(response) }
    }
}
