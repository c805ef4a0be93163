package co.renrorio.mckesson.data.api.pharmacy.response

import com.google.gson.annotations.SerializedName

/**
 * The body of a pharmacy's preparation time: {"minutes": 120}, how long an order takes to be
 * ready from now.
 */
class PreparationTimeResponse(@SerializedName("minutes") val minutes: Long)
