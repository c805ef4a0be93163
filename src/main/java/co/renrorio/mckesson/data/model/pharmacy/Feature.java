/*
 * Holds one supported feature as a bean that Gson fills and Parceler copies, with the empty
 * constructor used to build instances.
 */
package co.renrorio.mckesson.data.model.pharmacy;

import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

/**
 * A feature that a pharmacy's system supports. JSON: {"type": "refill_reminder"|"rx_drugs"}.
 */
@Parcel
public class Feature {

    @SerializedName("type")
    Type type;

    public Feature() {
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    /**
     * Gson matches the JSON string against these SerializedName values; any other string leaves
     * the type null.
     */
    public enum Type {
        @SerializedName("refill_reminder")
        REFILL_REMINDER,
        @SerializedName("rx_drugs")
        RX_DRUGS
    }
}
