/*
 * A security question as the server sends it, a key plus its display text, carried as JSON with
 * Gson and between screens with Parceler.
 */
package co.renrorio.mckesson.data.model.account.security;

import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

/**
 * A security question. JSON: {"question_key", "question"}.
 */
@Parcel
public class SecurityQuestion {

    /**
     * Same JSON key as SecurityAnswer.questionKey, which links an answer to its question.
     */
    @SerializedName("question_key")
    String questionKey;

    @SerializedName("question")
    String question;

    public SecurityQuestion() {
    }

    public String getQuestionKey() {
        return questionKey;
    }

    public void setQuestionKey(String questionKey) {
        this.questionKey = questionKey;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
