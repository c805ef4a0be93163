/*
 * A policy document stored in Realm and keyed by its type string, so at most one policy of each
 * type can be stored. Gson fills the fields from JSON; updatedAt is an Instant, which needs a Gson
 * adapter.
 */
package co.renrorio.mckesson.data.model.content;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import org.threeten.bp.Instant;

/**
 * A policy text (terms of use, privacy policy, loyalty program terms). Stored in Realm by type.
 * JSON: {"type": "terms_of_use"|"privacy_policy"|"loyalty_program_terms", "text" (HTML), "updated_at":
 * "2021-05-01T12:00:00Z"}.
 */
public class Policy extends RealmObject {

    /**
     * Realm primary keys are unique, which gives one stored row per policy type.
     */
    @PrimaryKey
    @SerializedName("type")
    String type;

    @SerializedName("text")
    String text;

    @SerializedName("updated_at")
    Instant updatedAt;

    public Policy() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Instant getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Instant updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Type values shared by the JSON "type" field and by ContentType below.
     */
    public static final String TERMS_OF_USE = "terms_of_use";
    public static final String PRIVACY_POLICY = "privacy_policy";
    public static final String LOYALTY_PROGRAM_TERMS = "loyalty_program_terms";

    /**
     * ContentType covers only the terms of use and the privacy policy; LOYALTY_PROGRAM_TERMS has
     * no constant here.
     */
    public enum ContentType {
        TERMS_OF_USE(Policy.TERMS_OF_USE),
        PRIVACY_POLICY(Policy.PRIVACY_POLICY);

        private final String type;

        ContentType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }
}
