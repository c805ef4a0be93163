/*
 * Maps a badge string to one of four badge kinds, with NONE as the fallback.
 */
package co.renrorio.mckesson.data.model.message

import org.parceler.Parcel

@Parcel
enum class MessageBadge {
    PHARMACY,
    PATIENT,
    DIEM,
    NONE;

    companion object {

        /**
         * Null and any unrecognised or differently cased string both give NONE.
         */
        fun from(value: String?): MessageBadge {
            if (value != null) {
                return when (value) {
                    "pharmacy" -> PHARMACY
                    "patient" -> PATIENT
                    "diem" -> DIEM
                    else -> NONE
                }
            }
            return NONE
        }
    }
}
