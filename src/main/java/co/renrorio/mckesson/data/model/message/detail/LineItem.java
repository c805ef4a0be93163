/*
 * One prescription of a ready order with its name and amount, read by Gson and parcelled by
 * Parceler.
 */
package co.renrorio.mckesson.data.model.message.detail;

import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

/**
 * One prescription of a ready order. JSON: {"name", "amount": 12.5}.
 */
@Parcel
public class LineItem {

    @SerializedName("name")
    String name;

    /**
     * A boxed Float, so a missing "amount" reads as null rather than 0 and must be checked before
     * unboxing.
     */
    @SerializedName("amount")
    Float amount;

    public LineItem() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Float getAmount() {
        return amount;
    }

    public void setAmount(Float amount) {
        this.amount = amount;
    }
}
