package co.renrorio.mckesson.data.api.onboarding.request

import com.google.gson.annotations.SerializedName

/**
 * Sent as {"answer": "yyyy-MM-dd"}: the birth date the pharmacy has for the patient.
 */
data class ChallengeAnswerRequest(@SerializedName("answer") val answer: String)
