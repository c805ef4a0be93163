package co.renrorio.mckesson.data.helper

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeParseException

/**
 * Parses the API's dates. A date-time with an offset ("2016-03-05T12:39:45.962Z",
 * "2016-03-05T07:39:45-05:00") is moved to the given zone, the device's by default; one without
 * ("2016-03-05T12:39:45") is taken as it is, and a bare date ("2016-03-05") is its start of day.
 */
object DateParsers {

    @JvmStatic
    @JvmOverloads
    fun dateTime(text: String, zoneId: ZoneId = ZoneId.systemDefault()): LocalDateTime {
        return try {
            OffsetDateTime.parse(text).atZoneSameInstant(zoneId).toLocalDateTime()
        } catch (e: DateTimeParseException) {
            if (text.length <= 10) LocalDate.parse(text).atStartOfDay() else LocalDateTime.parse(text)
        }
    }

    /**
     * The inverse of [dateTime]: the date-time in the given zone, the device's by default.
     */
    @JvmStatic
    @JvmOverloads
    fun zonedDateTime(dateTime: LocalDateTime, zoneId: ZoneId = ZoneId.systemDefault()): ZonedDateTime {
        return dateTime.atZone(zoneId)
    }
}
