/*
 * Holds one schedule entry in either of two shapes that share a single class: a weekday with times
 * of day, or a start and end date-time. Gson sets whichever keys the JSON carries and leaves the
 * others null. No method here says which shape an entry has, so readers must check whether the day
 * or the dates are null.
 */
package co.renrorio.mckesson.data.model.pharmacy;

import co.renrorio.mckesson.data.model.schedule.DayOfWeek;
import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

/**
 * Opening (or dispensing) hours of a pharmacy on a weekday ("day": "MONDAY", "start_time":
 * "09:00:00", "end_time": "21:00:00"), or a delivery window ("start_date", "end_date":
 * "2021-05-01T14:00:00").
 */
@Parcel
public class PharmacySchedule {

    /**
     * DayOfWeek comes from the app's schedule package, not from the threeten library, so the JSON
     * names must match that enum.
     */
    @SerializedName("day")
    DayOfWeek day;

    @SerializedName("start_time")
    LocalTime startTime;

    @SerializedName("end_time")
    LocalTime endTime;

    /**
     * Full date-times, so a window can span several days, unlike the time-of-day pair above.
     */
    @SerializedName("start_date")
    LocalDateTime startDate;

    @SerializedName("end_date")
    LocalDateTime endDate;

    public PharmacySchedule() {
    }

    public DayOfWeek getDay() {
        return day;
    }

    public void setDay(DayOfWeek day) {
        this.day = day;
    }

    public LocalTime getStartTime() {
        return startTime;
    }

    public void setStartTime(LocalTime startTime) {
        this.startTime = startTime;
    }

    public LocalTime getEndTime() {
        return endTime;
    }

    public void setEndTime(LocalTime endTime) {
        this.endTime = endTime;
    }

    public LocalDateTime getStartDate() {
        return startDate;
    }

    public void setStartDate(LocalDateTime startDate) {
        this.startDate = startDate;
    }

    public LocalDateTime getEndDate() {
        return endDate;
    }

    public void setEndDate(LocalDateTime endDate) {
        this.endDate = endDate;
    }
}
