/*
 * Holds one holiday's hours as three nullable values that Gson fills and Parceler copies; the
 * getters return them unchanged.
 */
package co.renrorio.mckesson.data.model.pharmacy;

import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

/**
 * Hours of a pharmacy on a holiday. JSON: {"day": "2021-12-25T00:00:00", "start_time": "10:00:00",
 * "end_time": "16:00:00"}.
 */
@Parcel
public class PharmacyHolidaySchedule {

    /**
     * A date-time rather than a date: in the sample JSON its time part is midnight, and only the
     * day it falls on is meaningful.
     */
    @SerializedName("day")
    LocalDateTime day;

    /**
     * Times of day only; nothing here checks that the end time comes after the start time.
     */
    @SerializedName("start_time")
    LocalTime startTime;

    @SerializedName("end_time")
    LocalTime endTime;

    public PharmacyHolidaySchedule() {
    }

    public LocalDateTime getDay() {
        return day;
    }

    public void setDay(LocalDateTime day) {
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
}
