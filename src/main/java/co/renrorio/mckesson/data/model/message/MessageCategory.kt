/*
 * Maps a message's category string to the categories that get special detail handling, and
 * everything else to OTHER.
 */
package co.renrorio.mckesson.data.model.message

import org.parceler.Parcel

@Parcel
enum class MessageCategory {
    MULTIPLE_RX_READY,
    AUTO_REFILL_REMINDER,
    OTHER;

    companion object {

        /**
         * Takes a non-null string. Both the reminder and the pharmacy auto-refill strings map to
         * AUTO_REFILL_REMINDER.
         */
        fun fromString(string: String): MessageCategory {
            return when (string) {
                "multiplerxready" -> MULTIPLE_RX_READY
                "autorefillreminder", "pharmacyautorefill" -> AUTO_REFILL_REMINDER
                else -> OTHER
            }
        }
    }
}
