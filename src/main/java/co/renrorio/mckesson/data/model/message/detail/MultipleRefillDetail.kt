/*
 * Parcelable message detail holding line items, with an optional ready date-time and an optional
 * total amount.
 */
package co.renrorio.mckesson.data.model.message.detail

import org.parceler.Parcel
import org.parceler.ParcelConstructor
import org.threeten.bp.LocalDateTime

@Parcel
data class MultipleRefillDetail @ParcelConstructor constructor(
    val readyDate: LocalDateTime?,
    val totalAmount: Float?,
    val lineItems: ArrayList<LineItem>
) : MessageDetail()
