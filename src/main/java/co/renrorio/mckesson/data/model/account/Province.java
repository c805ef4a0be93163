package co.renrorio.mckesson.data.model.account;

import com.google.gson.annotations.SerializedName;

/**
 * A Canadian province or territory, by its postal abbreviation (its JSON value) and its English
 * name.
 */
public enum Province {
    @SerializedName("AB")
    ALBERTA("Alberta"),
    @SerializedName("BC")
    BRITISH_COLUMBIA("British Columbia"),
    @SerializedName("MB")
    MANITOBA("Manitoba"),
    @SerializedName("NB")
    NEW_BRUNSWICK("New Brunswick"),
    @SerializedName("NL")
    NEWFOUNDLAND_AND_LABRADOR("Newfoundland and Labrador"),
    @SerializedName("NT")
    NORTHWEST_TERRITORIES("Northwest Territories"),
    @SerializedName("NS")
    NOVA_SCOTIA("Nova Scotia"),
    @SerializedName("NU")
    NUNAVUT("Nunavut"),
    @SerializedName("ON")
    ONTARIO("Ontario"),
    @SerializedName("PE")
    PRINCE_EDWARD_ISLAND("Prince Edward Island"),
    @SerializedName("QC")
    QUEBEC("Quebec"),
    @SerializedName("SK")
    SASKATCHEWAN("Saskatchewan"),
    @SerializedName("YT")
    YUKON("Yukon");

    private final String name;

    Province(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * The province with the given English name, ignoring case and surrounding spaces; null when
     * there is none.
     */
    public static Province fromFullName(String name) {
        for (Province province : values()) {
            if (name != null && province.name.equalsIgnoreCase(name.trim())) return province;
        }
        return null;
    }
}
