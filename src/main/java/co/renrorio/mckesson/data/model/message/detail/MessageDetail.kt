package co.renrorio.mckesson.data.model.message.detail

import org.parceler.Parcel

/**
 * The details a message of some categories carries (see MessageDetails).
 */
@Parcel
open class MessageDetail
