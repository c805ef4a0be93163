/*
 * Posts a ChallengeAnswerRequest for a link request key through OnboardingApi. The reply is passed
 * through ApiUseCase's getResponseBody, so subscribers receive a ChallengeAnswerResponse. prepare
 * sets both values and must come before execute, because buildUseCaseObservable reads the lateinit
 * fields.
 */
package co.renrorio.mckesson.data.interactor.account

import co.renrorio.mckesson.data.api.onboarding.OnboardingApi
import co.renrorio.mckesson.data.api.onboarding.request.ChallengeAnswerRequest
import co.renrorio.mckesson.data.api.onboarding.response.ChallengeAnswerResponse
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import rx.Observable

/**
 * Answers the challenge of the link request that registering created. The answer says whether it
 * was correct and how many tries are left.
 */
class ConfirmChallengeUseCase(threadExecutor: ThreadExecutor,
                              postExecutionThread: PostExecutionThread,
                              private val onboardingApi: OnboardingApi) :
        ApiUseCase<ChallengeAnswerResponse>(threadExecutor, postExecutionThread) {

    /**
     * Identifies the link request whose challenge is being answered; it is passed as its own
     * argument beside the request body.
     */
    private lateinit var linkAccountRequestKey: String
    private lateinit var request: ChallengeAnswerRequest

    fun prepare(linkAccountRequestKey: String, request: ChallengeAnswerRequest): ConfirmChallengeUseCase {
        this.linkAccountRequestKey = linkAccountRequestKey
        this.request = request
        return this
    }

    override fun buildUseCaseObservable(): Observable<ChallengeAnswerResponse> {
        // flatMap is used because getResponseBody yields an Observable, and its result replaces
        // the raw API reply in the stream.
        return onboardingApi.answerChallenge(linkAccountRequestKey, request)
                .flatMap { getResponseBody(it) }
    }
}
