/*
 * Downloads the loyalty program terms, unwraps the response body with the inherited
 * getResponseBody, and stores the policy's updatedAt value in the loyalty-terms preferences before
 * passing the policy on.
 */
package co.renrorio.mckesson.data.interactor.content

import co.renrorio.mckesson.data.api.content.ContentApi
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import co.renrorio.mckesson.data.model.content.Policy
import co.renrorio.mckesson.data.repository.preferences.LoyaltyTermsPreferencesRepository
import rx.Observable

class GetLoyaltyProgramTermsOfUseUseCase(
    private val contentApi: ContentApi,
    private val loyaltyTermsPreferencesRepository: LoyaltyTermsPreferencesRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<Policy>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(): Observable<Policy> {
        return contentApi
            .fetchLoyaltyProgramTerms()
            .flatMap(this::getResponseBody)
            .doOnNext(this::updateTermsInRepository)
    }

    private fun updateTermsInRepository(policy: Policy) {
        loyaltyTermsPreferencesRepository.setLastUpdate(policy.updatedAt)
    }
}
