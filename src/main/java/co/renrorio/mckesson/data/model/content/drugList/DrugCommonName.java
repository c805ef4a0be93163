/*
 * The generic name of a drug with its list of strengths and forms. It sits nested inside Drug and
 * is read by Gson and Parceler in the same way.
 */
package co.renrorio.mckesson.data.model.content.drugList;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import org.parceler.Parcel;

/**
 * The common (generic) name of a drug, with its strengths and forms. JSON: {"id", "name", "content_formats": [DrugContentFormat]}.
 */
@Parcel
public class DrugCommonName {

    @SerializedName("id")
    String id;

    @SerializedName("name")
    String name;

    /**
     * Null when the key is absent; the getter hands out this same list, so changes made through it
     * show here.
     */
    @SerializedName("content_formats")
    List<DrugContentFormat> contentFormats;

    public DrugCommonName() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<DrugContentFormat> getContentFormats() {
        return contentFormats;
    }

    public void setContentFormats(List<DrugContentFormat> contentFormats) {
        this.contentFormats = contentFormats;
    }
}
