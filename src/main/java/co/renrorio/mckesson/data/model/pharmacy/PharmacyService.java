package co.renrorio.mckesson.data.model.pharmacy;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import org.parceler.Parcel;

/**
 * A service of a pharmacy, with its sub-services. The level (its depth in the tree) is set for
 * display. JSON: {"name", "children": [PharmacyService]}.
 */
@Parcel
public class PharmacyService {

    @SerializedName("name")
    String name;

    @SerializedName("children")
    List<PharmacyService> children;

    int level;

    public PharmacyService() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<PharmacyService> getChildren() {
        return children;
    }

    public void setChildren(List<PharmacyService> children) {
        this.children = children;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
