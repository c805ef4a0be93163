package co.renrorio.mckesson.data.model.pharmacy;

import com.google.gson.annotations.SerializedName;

/**
 * The banner (chain) a pharmacy belongs to, by its one-letter code, which is also its JSON value.
 */
public enum Banner {
    @SerializedName("A")
    ALL("A"),
    @SerializedName("G")
    GUARDIAN("G"),
    @SerializedName("I")
    IDA("I"),
    @SerializedName("M")
    MEDICINE_SHOPPE("M"),
    @SerializedName("R")
    REMEDY("R"),
    @SerializedName("P")
    PROXIM("P"),
    @SerializedName("W")
    WELL("W"),
    @SerializedName("")
    NONE("");

    private final String code;

    Banner(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * The banner with the given code, ignoring case; NONE for null or an unknown code.
     */
    public static Banner fromCode(String code) {
        for (Banner banner : values()) {
            if (banner.code.equalsIgnoreCase(code)) return banner;
        }
        return NONE;
    }
}
