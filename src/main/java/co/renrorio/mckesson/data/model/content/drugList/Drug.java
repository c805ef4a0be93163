/*
 * A drug of the drug list, read from JSON with Gson and passed between screens with Parceler. Its
 * common name is a nested object that in turn holds the strengths and forms. Each field maps to a
 * JSON key by SerializedName and none is validated, so missing keys leave null fields.
 */
package co.renrorio.mckesson.data.model.content.drugList;

import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

/**
 * A drug of the drug database. JSON: {"id", "name", "common_name": DrugCommonName, "category", "description"}.
 */
@Parcel
public class Drug {

    @SerializedName("id")
    String id;

    @SerializedName("name")
    String name;

    /**
     * Parceler can parcel this nested object only because DrugCommonName is itself annotated with
     * Parcel.
     */
    @SerializedName("common_name")
    DrugCommonName commonName;

    @SerializedName("category")
    String category;

    @SerializedName("description")
    String description;

    public Drug() {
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

    public DrugCommonName getCommonName() {
        return commonName;
    }

    public void setCommonName(DrugCommonName commonName) {
        this.commonName = commonName;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
