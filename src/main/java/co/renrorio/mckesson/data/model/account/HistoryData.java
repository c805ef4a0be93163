/*
 * Gson model of what a past order contained: prescription names, contact details, the renewal
 * mode, a pickup time and a delivery window. Fields map one-to-one to JSON keys through
 * SerializedName. The date and date-time fields depend on adapters for the threetenbp types being
 * registered on the Gson instance. Every field has a plain getter and setter and none is checked,
 * so any of them is null when its key is absent.
 */
package co.renrorio.mckesson.data.model.account;

import co.renrorio.mckesson.data.model.prescription.RenewalMethod;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

/**
 * What an order of the action history carried. JSON: {"prescriptions": ["name", ...], "phone",
 * "birth_date": "yyyy-MM-dd", "comment", "mode": "pickup"|"delivery", "pickup":
 * "2021-05-01T10:30:00", "delivery_start": "...", "delivery_end": "..."}.
 */
public class HistoryData {

    /**
     * Holds only the names of the prescriptions, not their keys or full prescription objects.
     */
    @SerializedName("prescriptions")
    List<String> prescriptions;

    @SerializedName("phone")
    String phone;

    @SerializedName("birth_date")
    LocalDate birthDate;

    @SerializedName("comment")
    String comment;

    /**
     * Holds a RenewalMethod; nothing in this class ties it to which of the pickup or delivery
     * fields is set.
     */
    @SerializedName("mode")
    RenewalMethod mode;

    @SerializedName("pickup")
    LocalDateTime pickup;

    /**
     * Start and end of the delivery window arrive as two independent values, read with the same
     * LocalDateTime handling as pickup.
     */
    @SerializedName("delivery_start")
    LocalDateTime deliveryStartDateTime;

    @SerializedName("delivery_end")
    LocalDateTime deliveryEndDateTime;

    public HistoryData() {
    }

    public List<String> getPrescriptions() {
        return prescriptions;
    }

    public void setPrescriptions(List<String> prescriptions) {
        this.prescriptions = prescriptions;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public LocalDate getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(LocalDate birthDate) {
        this.birthDate = birthDate;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public RenewalMethod getMode() {
        return mode;
    }

    public void setMode(RenewalMethod mode) {
        this.mode = mode;
    }

    public LocalDateTime getPickup() {
        return pickup;
    }

    public void setPickup(LocalDateTime pickup) {
        this.pickup = pickup;
    }

    public LocalDateTime getDeliveryStartDateTime() {
        return deliveryStartDateTime;
    }

    public void setDeliveryStartDateTime(LocalDateTime deliveryStartDateTime) {
        this.deliveryStartDateTime = deliveryStartDateTime;
    }

    public LocalDateTime getDeliveryEndDateTime() {
        return deliveryEndDateTime;
    }

    public void setDeliveryEndDateTime(LocalDateTime deliveryEndDateTime) {
        this.deliveryEndDateTime = deliveryEndDateTime;
    }
}
