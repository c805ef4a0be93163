package co.renrorio.mckesson.data.model.content.drugList;

import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

/**
 * One section of a drug's details (its title and text). JSON: {"key", "value"}.
 */
@Parcel
public class DrugDetailsSection {

    @SerializedName("key")
    String key;

    @SerializedName("value")
    String value;

    public DrugDetailsSection() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
