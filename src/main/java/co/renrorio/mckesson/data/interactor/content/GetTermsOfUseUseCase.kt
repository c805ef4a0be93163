package co.renrorio.mckesson.data.interactor.content

import co.renrorio.mckesson.data.api.content.ContentApi
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import co.renrorio.mckesson.data.model.content.Policy
import co.renrorio.mckesson.data.repository.PolicyRepository
import co.renrorio.mckesson.data.repository.preferences.TermsOfUsePreferencesRepository
import rx.Observable

/**
 * Fetches the terms of use and stores them. Terms updated after the ones last shown must be
 * accepted again: the preferences then say to show them (read at launch). The first terms seen
 * only set the date to compare with.
 */
class GetTermsOfUseUseCase(private val contentApi: ContentApi,
                           private val policyRepository: PolicyRepository,
                           private val termsOfUsePreferencesRepository: TermsOfUsePreferencesRepository,
                           threadExecutor: ThreadExecutor,
                           postExecutionThread: PostExecutionThread) :
        ApiUseCase<Policy>(threadExecutor, postExecutionThread) {

    private var useStoredCopy = false

    /**
     * With true, the stored copy answers when the server can't be reached (for showing the text).
     */
    fun prepare(useStoredCopy: Boolean): GetTermsOfUseUseCase {
        this.useStoredCopy = useStoredCopy
        return this
    }

    override fun buildUseCaseObservable(): Observable<Policy> {
        val useStoredCopy = useStoredCopy
        return contentApi.fetchTermsOfUse()
                .flatMap { getResponseBody(it) }
                .doOnNext { checkRenewal(it) }
                .doOnNext { policyRepository.update(it.apply { type = Policy.TERMS_OF_USE }) }
                .onErrorResumeNext { error ->
                    val stored = if (useStoredCopy) policyRepository.get(Policy.TERMS_OF_USE) else null
                    if (stored != null) Observable.just(stored) else Observable.error(error)
                }
    }

    private fun checkRenewal(policy: Policy) {
        val lastUpdate = termsOfUsePreferencesRepository.lastUpdate
        when {
            lastUpdate == null -> termsOfUsePreferencesRepository.setLastUpdate(policy.updatedAt)
            policy.updatedAt?.isAfter(lastUpdate) == true -> termsOfUsePreferencesRepository.setShowTerms(true)
        }
    }
}
