/*
 * One strength and form of a drug, both kept as plain strings from the JSON, for example content
 * "500 mg" with format "Tablet". Parceler carries it between screens inside DrugCommonName.
 */
package co.renrorio.mckesson.data.model.content.drugList;

import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

/**
 * A strength and form of a drug. JSON: {"id", "content": "500 mg", "format": "Tablet"}.
 */
@Parcel
public class DrugContentFormat {

    @SerializedName("id")
    String id;

    /**
     * Free text: the amount and its unit are not split apart.
     */
    @SerializedName("content")
    String content;

    @SerializedName("format")
    String format;

    public DrugContentFormat() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }
}
