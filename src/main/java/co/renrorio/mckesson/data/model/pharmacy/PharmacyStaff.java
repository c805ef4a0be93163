/*
 * Holds one staff entry that Gson fills and Parceler copies; its fields are read and written as
 * given, with no checks.
 */
package co.renrorio.mckesson.data.model.pharmacy;

import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

/**
 * A member of a pharmacy's staff. JSON: {"name", "title", "sequence"}.
 */
@Parcel
public class PharmacyStaff {

    @SerializedName("name")
    String name;

    @SerializedName("title")
    String title;

    /**
     * An int, so a missing sequence reads 0; this class does not sort staff by it.
     */
    @SerializedName("sequence")
    int sequence;

    public PharmacyStaff() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }
}
