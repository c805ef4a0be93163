/*
 * Message text and footer, read by Gson, parcelled by Parceler and compared by value. footerText
 * has no setter, so only deserialization sets it.
 */
package co.renrorio.mckesson.data.model.message;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

/**
 * The text of a message (HTML) and its footer. JSON: {"text", "footer_text"}.
 */
@Parcel
public class MessageContent {

    @SerializedName("text")
    String text;

    @SerializedName("footer_text")
    String footerText;

    public MessageContent() {
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getFooterText() {
        return footerText;
    }

    @Override
    public boolean equals(Object o) {
        // Null-safe on both fields; instanceof rejects null and lets subclasses match.
        return this == o || o instanceof MessageContent && Objects.equal(text, ((MessageContent) o).text)
                && Objects.equal(footerText, ((MessageContent) o).footerText);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(text, footerText);
    }
}
