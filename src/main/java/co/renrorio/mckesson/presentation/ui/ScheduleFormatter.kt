/*
 * Builds the one-line description of a prescription schedule, such as a reminder or auto refill,
 * for display. It first formats the schedule's hour, then picks a frequency template filled with
 * frequencyConfig and that time. Finally it wraps the result in a template chosen by the
 * schedule's action. A missing schedule yields the "never" text.
 */
package co.renrorio.mckesson.presentation.ui

import android.content.Context

import co.renrorio.mckesson.data.model.prescription.Schedule
import co.renrorio.mckesson.data.model.schedule.DayOfWeek

import com.remedysrxstore.android.R

import org.threeten.bp.LocalTime

object ScheduleFormatter {

    fun getScheduleDisplayText(schedule: Schedule?, context: Context): String {
        schedule ?: return context.getString(R.string.reminder_never)

        // Only the hour is stored, so minutes are always zero. An hour of 9 becomes 09:00 and then
        // a SHORT localized time; an hour outside 0 to 23 makes LocalTime.of throw.
        val time = LocalTime.of(schedule.hour, 0)
        val timeString = DateFormatters.hour(time)
        val daysOfTheWeekString = when (schedule.frequency) {
            Schedule.Frequency.EVERY_WEEK -> DayOfWeek.fromId(
                schedule.frequencyConfig
            ).let { day ->
                DayFormatter.toString(
                    day,
                    context
                )
            }.let { day -> context.getString(R.string.reminder_every_week_display_text, day, timeString) }

            // For monthly and every-N-days schedules, frequencyConfig goes straight into the
            // template as the day value without conversion.
            Schedule.Frequency.EVERY_MONTH -> schedule.frequencyConfig.let { day ->
                context.getString(
                    R.string.reminder_every_month_display_text,
                    day,
                    timeString
                )
            }

            Schedule.Frequency.EVERY_AMOUNT_DAYS -> schedule.frequencyConfig.let { day ->
                context.getString(
                    R.string.reminder_every_amount_days_display_text,
                    day,
                    timeString
                )
            }

            else -> context.getString(R.string.reminder_never)
        }

        return context.getString(
            when (schedule.action) {
                Schedule.ActionType.REMINDER -> R.string.schedule_reminder_widget_text
                Schedule.ActionType.AUTO_REFILL -> R.string.schedule_auto_refill_widget_text
            },
            daysOfTheWeekString
        )
    }

}
