/*
 * A button that a message offers: its raw type string, its title and its payload, read by Gson and
 * parcelled with Parceler. Because the type stays a String, any value in the JSON deserializes;
 * getActionType turns it into an enum when asked.
 */
package co.renrorio.mckesson.data.model.message;

import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

/**
 * An action a message offers (a button). JSON: {"type": "refill" (see MessageActionType.from),
 * "title": "Refill", "data": MessageActionData}.
 */
@Parcel
public final class MessageAction {

    @SerializedName("type")
    String type;

    @SerializedName("title")
    String title;

    @SerializedName("data")
    MessageActionData data;

    public MessageAction() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public MessageActionData getData() {
        return data;
    }

    public void setData(MessageActionData data) {
        this.data = data;
    }

    public MessageActionType getActionType() {
        // Converts the string on every call through MessageActionType's companion; what comes back
        // for an unknown or null type is decided there.
        return MessageActionType.Companion.from(type);
    }
}
