package co.renrorio.mckesson.data.model.message;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

/**
 * The text of a message (HTML). JSON: {"text"}.
 */
@Parcel
public class MessageContent {

    @SerializedName("text")
    String text;

    public MessageContent() {
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof MessageContent && Objects.equal(text, ((MessageContent) o).text);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(text);
    }
}
