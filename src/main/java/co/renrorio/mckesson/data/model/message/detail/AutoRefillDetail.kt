/*
 * Parcelable message detail for an automatic refill: a schedule key with its schedule and pickup
 * date-times.
 */
package co.renrorio.mckesson.data.model.message.detail

import org.parceler.Parcel
import org.parceler.ParcelConstructor
import org.threeten.bp.LocalDateTime

@Parcel
data class AutoRefillDetail @ParcelConstructor constructor(
    val scheduleKey: String,
    val scheduleDate: LocalDateTime,
    val pickupDate: LocalDateTime
) : MessageDetail()
