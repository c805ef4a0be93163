/*
 * A Gson- and Parceler-mapped schedule whose plain fields take their JSON names from the
 * annotations, with nested enums for the string values. The copy constructor gives a separate
 * object to edit. It shares the ScheduleItem objects but not their list. getItems hides a missing
 * list behind an empty one.
 */
package co.renrorio.mckesson.data.model.prescription;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;
import org.parceler.Parcel;

/**
 * A refill reminder or auto-refill schedule for prescriptions. JSON: {"schedule_key", "action":
 * "reminder"|"auto_refill", "frequency": "never"|"every_week"|"every_month"|"every_amount_days",
 * "frequency_config" (the day of the week 1-7 from Sunday, the day of the month, or the number of
 * days), "hour" (0-23), "recurrences", "method": "pickup"|"delivery"|"unknown", "push_enabled",
 * "items": [ScheduleItem]}.
 */
@Parcel
public class Schedule {

    @SerializedName("schedule_key")
    String scheduleKey;

    @SerializedName("action")
    ActionType action;

    @SerializedName("frequency")
    Frequency frequency;

    /**
     * Read together with frequency: with EVERY_AMOUNT_DAYS, a value of 10 means every ten days. A
     * field missing from the JSON stays 0.
     */
    @SerializedName("frequency_config")
    int frequencyConfig;

    @SerializedName("hour")
    int hour;

    @SerializedName("recurrences")
    int recurrences;

    @SerializedName("method")
    Method method;

    @SerializedName("push_enabled")
    boolean pushEnabled;

    @SerializedName("items")
    List<ScheduleItem> items;

    public Schedule() {
    }

    /**
     * A copy of the given schedule; a copy of none (a prescription not scheduled yet) starts empty.
     */
    public Schedule(Schedule schedule) {
        // A null source leaves every field at its default (nulls, zeros and push off), so getItems
        // returns an empty list.
        if (schedule == null) {
            return;
        }
        this.scheduleKey = schedule.scheduleKey;
        this.action = schedule.action;
        this.frequency = schedule.frequency;
        this.frequencyConfig = schedule.frequencyConfig;
        this.hour = schedule.hour;
        this.recurrences = schedule.recurrences;
        this.method = schedule.method;
        this.pushEnabled = schedule.pushEnabled;
        // A new list, so adding or removing items on the copy leaves the source alone. The items
        // themselves are shared, so setStatus on one shows in both. A null list stays null.
        this.items = schedule.items == null ? null : new ArrayList<>(schedule.items);
    }

    /**
     * Key, hour, config, recurrences, method and items stay unset, and push stays off.
     */
    public Schedule(ActionType action, Frequency frequency) {
        this.action = action;
        this.frequency = frequency;
    }

    public String getScheduleKey() {
        return scheduleKey;
    }

    public void setScheduleKey(String scheduleKey) {
        this.scheduleKey = scheduleKey;
    }

    public ActionType getAction() {
        return action;
    }

    public void setAction(ActionType action) {
        this.action = action;
    }

    public Frequency getFrequency() {
        return frequency;
    }

    public void setFrequency(Frequency frequency) {
        this.frequency = frequency;
    }

    public int getFrequencyConfig() {
        return frequencyConfig;
    }

    public void setFrequencyConfig(int frequencyConfig) {
        this.frequencyConfig = frequencyConfig;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getRecurrences() {
        return recurrences;
    }

    public void setRecurrences(int recurrences) {
        this.recurrences = recurrences;
    }

    public Method getMethod() {
        return method;
    }

    public void setMethod(Method method) {
        this.method = method;
    }

    public boolean isPushEnabled() {
        return pushEnabled;
    }

    public void setPushEnabled(boolean pushEnabled) {
        this.pushEnabled = pushEnabled;
    }

    public List<ScheduleItem> getItems() {
        // A null list yields a new empty list on each call, so items added to it are lost;
        // setItems is how a list gets stored.
        return items != null ? items : new ArrayList<>();
    }

    public void setItems(List<ScheduleItem> items) {
        this.items = items;
    }

    /**
     * Gson reads and writes these by their serialized names, and an unlisted string deserializes
     * to null.
     */
    public enum ActionType {
        @SerializedName("reminder")
        REMINDER,
        @SerializedName("auto_refill")
        AUTO_REFILL
    }

    public enum Frequency {
        @SerializedName("never")
        NEVER,
        @SerializedName("every_week")
        EVERY_WEEK,
        @SerializedName("every_month")
        EVERY_MONTH,
        @SerializedName("every_amount_days")
        EVERY_AMOUNT_DAYS
    }

    /**
     * Unlike RenewalMethod, this enum also accepts "unknown".
     */
    public enum Method {
        @SerializedName("pickup")
        PICKUP,
        @SerializedName("delivery")
        DELIVERY,
        @SerializedName("unknown")
        UNKNOWN
    }

    /**
     * The status values of each ScheduleItem.
     */
    public enum ScheduleStatus {
        @SerializedName("pending")
        PENDING,
        @SerializedName("done")
        DONE,
        @SerializedName("cancelled")
        CANCELLED
    }
}
