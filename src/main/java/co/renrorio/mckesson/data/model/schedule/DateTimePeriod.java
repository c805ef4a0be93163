package co.renrorio.mckesson.data.model.schedule;

import java.io.Serializable;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

/**
 * A period on one day: a pickup or delivery window. The screens pass it in intents as it is
 * (Serializable).
 */
public class DateTimePeriod implements Serializable {

    LocalDate date;

    LocalTime startTime;

    LocalTime endTime;

    public DateTimePeriod() {
    }

    public DateTimePeriod(LocalDate date, LocalTime startTime, LocalTime endTime) {
        this.date = date;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * The period between two date-times of the same day.
     */
    public DateTimePeriod(LocalDateTime start, LocalDateTime end) {
        this(start.toLocalDate(), start.toLocalTime(), end.toLocalTime());
    }

    public LocalDate getDate() {
        return date;
    }

    public LocalTime getStartTime() {
        return startTime;
    }

    public LocalTime getEndTime() {
        return endTime;
    }

    public LocalDateTime getDateTime() {
        return getStartDateTime();
    }

    public LocalDateTime getStartDateTime() {
        return date.atTime(startTime);
    }

    public LocalDateTime getEndDateTime() {
        return date.atTime(endTime);
    }
}
