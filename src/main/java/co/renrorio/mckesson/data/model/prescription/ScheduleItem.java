/*
 * One Gson- and Parceler-mapped occurrence of a Schedule, with its start and its status.
 */
package co.renrorio.mckesson.data.model.prescription;

import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;
import org.threeten.bp.LocalDateTime;

/**
 * One planned occurrence of a schedule. JSON: {"start_date": "2021-05-01T09:00:00", "status":
 * "pending"|"done"|"cancelled"}.
 */
@Parcel
public class ScheduleItem {

    /**
     * A LocalDateTime has no zone or offset, so the start is a wall-clock time.
     */
    @SerializedName("start_date")
    LocalDateTime startDate;

    /**
     * Null when the JSON lacks a status or holds a string not listed in ScheduleStatus.
     */
    @SerializedName("status")
    Schedule.ScheduleStatus status;

    public ScheduleItem() {
    }

    public LocalDateTime getStartDate() {
        return startDate;
    }

    public void setStartDate(LocalDateTime startDate) {
        this.startDate = startDate;
    }

    public Schedule.ScheduleStatus getStatus() {
        return status;
    }

    public void setStatus(Schedule.ScheduleStatus status) {
        this.status = status;
    }
}
