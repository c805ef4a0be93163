package co.renrorio.mckesson.data.api.onboarding

import co.renrorio.mckesson.data.api.ApiResponse
import co.renrorio.mckesson.data.api.onboarding.request.ChallengeAnswerRequest
import co.renrorio.mckesson.data.api.onboarding.response.ChallengeAnswerResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import rx.Observable

/**
 * Linking a new account to the patient's records at a pharmacy.
 */
interface OnboardingApi {

    /**
     * Answers the challenge (the patient's birth date) of the link request that registering
     * created.
     */
    @POST("onboarding/link_account_requests/{link_account_request_key}/challenge")
    fun answerChallenge(@Path("link_account_request_key") linkAccountRequestKey: String,
                        @Body request: ChallengeAnswerRequest): Observable<ApiResponse<ChallengeAnswerResponse>>
}
