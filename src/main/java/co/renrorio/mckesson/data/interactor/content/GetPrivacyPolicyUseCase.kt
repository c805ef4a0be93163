/*
 * Fetches the privacy policy through the content API, tags it as PRIVACY_POLICY and saves it in
 * PolicyRepository. On any error it falls back to the saved copy.
 */
package co.renrorio.mckesson.data.interactor.content

import co.renrorio.mckesson.data.api.content.ContentApi
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import co.renrorio.mckesson.data.model.content.Policy
import co.renrorio.mckesson.data.repository.PolicyRepository
import rx.Observable

/**
 * The privacy policy. Each fetched copy is stored, and the stored copy answers when the server
 * can't be reached.
 */
class GetPrivacyPolicyUseCase(private val contentApi: ContentApi,
                              private val policyRepository: PolicyRepository,
                              threadExecutor: ThreadExecutor,
                              postExecutionThread: PostExecutionThread) :
        ApiUseCase<Policy>(threadExecutor, postExecutionThread) {

    /**
     * The use case has no prepare step and no fields of its own to set, so it can be built at any
     * time.
     */
    override fun buildUseCaseObservable(): Observable<Policy> {
        // apply sets the type on the emitted object itself, so the subscriber also receives the
        // tagged policy. onErrorResumeNext catches errors from the fetch, from getResponseBody and
        // from update alike. When nothing is stored, the original error is passed on unchanged.
        return contentApi.fetchPrivacyPolicy()
                .flatMap { getResponseBody(it) }
                .doOnNext { policyRepository.update(it.apply { type = Policy.PRIVACY_POLICY }) }
                .onErrorResumeNext { error ->
                    policyRepository.get(Policy.PRIVACY_POLICY)?.let { Observable.just(it) } ?: Observable.error(error)
                }
    }
}
