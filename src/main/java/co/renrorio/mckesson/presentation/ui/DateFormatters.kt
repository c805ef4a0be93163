/*
 * Turns ThreeTen date and time values into display strings for birth dates, opening hours,
 * schedules, services and notifications. Most helpers build on the two base formatters, date and
 * time, which use localized styles in the device's default locale and return an empty string for a
 * null value. The Context overloads also replace today's or tomorrow's date with a localized word,
 * comparing against LocalDate.now() on each call. Values passed to time must carry time fields,
 * and values passed to the date helpers must carry date fields, or the formatter throws.
 */
package co.renrorio.mckesson.presentation.ui

import android.content.Context

import com.remedysrxstore.android.R

import java.util.Locale

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import org.threeten.bp.temporal.TemporalAccessor

object DateFormatters {
    fun birthDate(temporalAccessor: TemporalAccessor) = date(temporalAccessor, FormatStyle.LONG)
    fun hour(temporalAccessor: TemporalAccessor): String = time(temporalAccessor, FormatStyle.SHORT)
    /**
     * Joins the SHORT forms of both times with " - "; the two values are formatted independently,
     * so nothing checks that close comes after open.
     */
    fun openHour(open: TemporalAccessor, close: TemporalAccessor) =
        String.format(
            "%s - %s",
            hour(
                open
            ),
            hour(
                close
            )
        )

    //schedule group
    fun scheduleFullDate(temporalAccessor: TemporalAccessor): String {
        // Uses a fixed pattern rather than a localized style: full weekday name, full month name,
        // day of month, then the hour on a 12-hour clock with an AM/PM marker. Minutes are
        // dropped.
        return DateTimeFormatter.ofPattern("EEEE, MMMM d - h a", Locale.getDefault()).format(temporalAccessor)
    }

    fun weekdayFullDate(temporalAccessor: TemporalAccessor) = String.format(
        "%s - %s",
        DateTimeFormatter.ofPattern("EEEE", Locale.getDefault()).format(temporalAccessor),
        date(temporalAccessor, FormatStyle.LONG)
    )

    fun scheduleTime(temporalAccessor: TemporalAccessor) = time(temporalAccessor, FormatStyle.SHORT)

    //Service date time group
    fun serviceDate(temporalAccessor: TemporalAccessor) = date(temporalAccessor, FormatStyle.LONG)
    /**
     * The date part may turn into the word for today or tomorrow, but the SHORT time is always
     * appended.
     */
    fun serviceDateTime(context: Context, temporalAccessor: TemporalAccessor) = String.format(
        "%s - %s",
        date(context, temporalAccessor, FormatStyle.LONG), time(temporalAccessor, FormatStyle.SHORT)
    )

    /**
     * Only the start's date is shown, in FULL style; the end contributes just its time, so a
     * period spanning midnight reads as one day.
     */
    fun servicePeriod(context: Context, start: TemporalAccessor, end: TemporalAccessor) = String.format(
        "%s %s - %s",
        date(context, start, FormatStyle.FULL), time(start, FormatStyle.SHORT), time(end, FormatStyle.SHORT)
    )

    //notification group
    fun notificationDateTime(context: Context, dateTime: LocalDateTime): String {
        val date = dateTime.toLocalDate()
        val time = dateTime.toLocalTime()
        // Today keeps the time in its string. Tomorrow and yesterday show only the label, and any
        // other day falls back to a SHORT date with no time.
        return when {
            isToday(date) -> context.getString(R.string.todayAt, time(time, FormatStyle.SHORT))
            isTomorrow(date) -> context.getString(R.string.tomorrow)
            isYesterday(date) -> context.getString(R.string.yesterday)
            else -> date(date, FormatStyle.SHORT)
        }
    }

    fun date(context: Context, temporalAccessor: TemporalAccessor?, format: FormatStyle): String {
        // A null value returns an empty string before LocalDate.from runs, which would otherwise
        // throw.
        if (temporalAccessor == null) return ""
        val date = LocalDate.from(temporalAccessor)
        // Unlike notificationDateTime, there is no yesterday branch here, so a past date prints as
        // a normal date.
        return when {
            isToday(date) -> context.getString(R.string.today)
            isTomorrow(date) -> context.getString(R.string.tomorrow)
            else -> date(temporalAccessor, format)
        }
    }

    fun date(temporalAccessor: TemporalAccessor, format: FormatStyle) =
        formatTemporal(temporalAccessor,
            DateTimeFormatter.ofLocalizedDate(format).withLocale(Locale.getDefault())
        )

    fun time(temporalAccessor: TemporalAccessor, format: FormatStyle) =
        formatTemporal(temporalAccessor,
            DateTimeFormatter.ofLocalizedTime(format).withLocale(Locale.getDefault())
        )

    private fun formatTemporal(instance: TemporalAccessor?, pattern: DateTimeFormatter) =
        if (instance == null) "" else pattern.format(instance)

    /**
     * Each of these checks reads the system clock in the default time zone at call time.
     */
    fun isToday(date: LocalDate) = LocalDate.now() == date

    fun isTomorrow(date: LocalDate) = LocalDate.now().plusDays(1) == date

    fun isYesterday(date: LocalDate) = LocalDate.now().minusDays(1) == date
}
