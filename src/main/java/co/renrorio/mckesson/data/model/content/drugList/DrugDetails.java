/*
 * Brand-level details of a drug, read with Gson and passed with Parceler, with a list of titled
 * text sections. din and imageUrl have no setters, so they are filled only by Gson or Parceler.
 */
package co.renrorio.mckesson.data.model.content.drugList;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import org.parceler.Parcel;

/**
 * The details of one brand of a drug. JSON: {"name", "manufacturer", "din", "image_url",
 * "sections": [DrugDetailsSection]}.
 */
@Parcel
public class DrugDetails {

    @SerializedName("name")
    String name;

    @SerializedName("manufacturer")
    String manufacturer;

    @SerializedName("din")
    String din;

    @SerializedName("image_url")
    String imageUrl;

    /**
     * The field name differs from its JSON key "sections".
     */
    @SerializedName("sections")
    List<DrugDetailsSection> drugDetailsSections;

    public DrugDetails() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getDin() {
        return din;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * True only for a non-null, non-empty URL: null or "" gives false, but " " gives true because
     * blanks are not trimmed.
     */
    public boolean hasImage() {
        return imageUrl != null && !imageUrl.isEmpty();
    }

    public List<DrugDetailsSection> getDrugDetailsSections() {
        return drugDetailsSections;
    }

    public void setDrugDetailsSections(List<DrugDetailsSection> drugDetailsSections) {
        this.drugDetailsSections = drugDetailsSections;
    }
}
