/*
 * Gson model of one history entry. Each field maps to its JSON key through SerializedName, and the
 * action string becomes a FillMethod constant. The date needs a LocalDateTime adapter registered
 * on the Gson instance; the nested order data is read as a HistoryData.
 */
package co.renrorio.mckesson.data.model.account;

import com.google.gson.annotations.SerializedName;
import org.threeten.bp.LocalDateTime;

/**
 * One action (a fill from a photo, or a refill) of a patient at a pharmacy. JSON: {"action_key",
 * "action": "fill"|"refill", "date": "2021-05-01T10:30:00", "items": 2, "history_data": HistoryData}.
 */
public class HistoryAction {

    @SerializedName("action_key")
    String actionKey;

    @SerializedName("action")
    FillMethod action;

    @SerializedName("date")
    LocalDateTime date;

    /**
     * A primitive, so it reads 0 when the JSON has no "items".
     */
    @SerializedName("items")
    int items;

    @SerializedName("history_data")
    HistoryData historyData;

    public HistoryAction() {
    }

    public String getActionKey() {
        return actionKey;
    }

    public void setActionKey(String actionKey) {
        this.actionKey = actionKey;
    }

    public FillMethod getAction() {
        return action;
    }

    public void setAction(FillMethod action) {
        this.action = action;
    }

    public LocalDateTime getDate() {
        return date;
    }

    public void setDate(LocalDateTime date) {
        this.date = date;
    }

    public int getItems() {
        return items;
    }

    public void setItems(int items) {
        this.items = items;
    }

    public HistoryData getHistoryData() {
        return historyData;
    }

    public void setHistoryData(HistoryData historyData) {
        this.historyData = historyData;
    }

    /**
     * Gson maps "fill" and "refill" to these constants by their SerializedName; any other value
     * leaves the action field null.
     */
    public enum FillMethod {
        @SerializedName("fill")
        FILL,
        @SerializedName("refill")
        REFILL
    }
}
