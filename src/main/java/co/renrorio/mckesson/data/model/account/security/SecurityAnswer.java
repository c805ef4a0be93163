/*
 * A security question key paired with the user's answer. Gson reads and writes it as JSON, and
 * Parceler passes it between screens by reading the fields directly and building instances with
 * the no-argument constructor.
 */
package co.renrorio.mckesson.data.model.account.security;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

/**
 * The answer to a security question. JSON: {"question_key", "answer"}.
 */
@Parcel
public class SecurityAnswer {

    @SerializedName("question_key")
    String questionKey;

    @SerializedName("answer")
    String answer;

    public SecurityAnswer() {
    }

    public SecurityAnswer(String questionKey, String answer) {
        this.questionKey = questionKey;
        this.answer = answer;
    }

    public String getQuestionKey() {
        return questionKey;
    }

    public void setQuestionKey(String questionKey) {
        this.questionKey = questionKey;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SecurityAnswer that = (SecurityAnswer) o;
        // Value equality over both strings, compared null-safely; two answers that both have a
        // null key and a null answer are equal.
        return Objects.equal(questionKey, that.questionKey) && Objects.equal(answer, that.answer);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal answers hash alike and collapse to
        // one entry in a set.
        return Objects.hashCode(questionKey, answer);
    }
}
