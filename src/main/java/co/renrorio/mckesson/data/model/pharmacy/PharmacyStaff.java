package co.renrorio.mckesson.data.model.pharmacy;

import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

/**
 * A member of a pharmacy's staff. JSON: {"name", "title", "order"}.
 */
@Parcel
public class PharmacyStaff {

    @SerializedName("name")
    String name;

    @SerializedName("title")
    String title;

    @SerializedName("order")
    int order;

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

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
