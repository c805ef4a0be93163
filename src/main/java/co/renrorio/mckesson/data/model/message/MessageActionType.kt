/*
 * Turns the action strings received with messages into a fixed set of action types. Several
 * variant strings collapse onto one type, such as the pharmacy and reminder forms of view-details
 * and edit-schedule.
 */
package co.renrorio.mckesson.data.model.message

import org.parceler.Parcel

@Parcel
enum class MessageActionType {

    DISMISS,
    EDIT_REFILL_SCHEDULE,
    FOLLOW_UP,
    REFILL,
    VIEW_DETAILS_MEDSYNC,
    VIEW_DETAILS,
    VIEW_DETAILS_GENERIC,
    VIEW_VOUCHER,
    /**
     * NONE marks a missing value, while OTHER marks a value that is present but not recognised.
     */
    NONE,
    OTHER;

    companion object {

        /**
         * Matching is exact and case-sensitive. For example, "view_details_autorefillreminder"
         * gives VIEW_DETAILS, "Refill" gives OTHER and null gives NONE.
         */
        fun from(value: String?): MessageActionType {
            if (value != null) {
                return when (value) {
                    "dismiss" -> DISMISS
                    "edit_refill_schedule" -> EDIT_REFILL_SCHEDULE
                    "pharmacy_follow_up" -> FOLLOW_UP
                    "refill" -> REFILL
                    "view_details_medsync" -> VIEW_DETAILS_MEDSYNC
                    "view_details_prescriptions" -> VIEW_DETAILS
                    "view_details_generic" -> VIEW_DETAILS_GENERIC
                    "view_voucher" -> VIEW_VOUCHER

                    "view_details_pharmacyautorefill" -> VIEW_DETAILS
                    "view_details_autorefillreminder" -> VIEW_DETAILS
                    "edit_refill_schedule_pharmacyautorefill" -> EDIT_REFILL_SCHEDULE
                    "edit_refill_schedule_autorefillreminder" -> EDIT_REFILL_SCHEDULE

                    else -> OTHER
                }
            }
            return NONE
        }
    }
}
