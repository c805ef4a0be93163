/*
 * One question with its answer as a pair of strings, read by Gson and grouped in FaqGroup; both
 * are kept exactly as received.
 */
package co.renrorio.mckesson.data.model.content.faq;

import com.google.gson.annotations.SerializedName;

/**
 * A question and its answer. JSON: {"question", "answer"}.
 */
public class Faq {

    @SerializedName("question")
    String question;

    @SerializedName("answer")
    String answer;

    public Faq() {
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
