package co.renrorio.mckesson.data.api.onboarding.response

import com.google.gson.annotations.SerializedName

/**
 * The body of answering the link challenge: {"is_correct": true|false, "retries_left": 2}.
 */
class ChallengeAnswerResponse(
        @SerializedName("is_correct") val isCorrect: Boolean,
        @SerializedName("retries_left") val retriesLeft: Int)
