/*
 * A named group of questions read by Gson that a for-each loop can walk directly over its Faq
 * entries.
 */
package co.renrorio.mckesson.data.model.content.faq;

import com.google.gson.annotations.SerializedName;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * A group of questions, iterable over its questions. JSON: {"group_name", "faqs": [Faq]}.
 */
public class FaqGroup implements Iterable<Faq> {

    @SerializedName("group_name")
    String groupName;

    @SerializedName("faqs")
    List<Faq> faqs;

    public FaqGroup() {
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<Faq> getFaqs() {
        return faqs;
    }

    public void setFaqs(List<Faq> faqs) {
        this.faqs = faqs;
    }

    @Override
    public Iterator<Faq> iterator() {
        // Gson leaves faqs null when "faqs" is missing, so iteration falls back to an empty
        // iterator instead of throwing; getFaqs still returns null in that case.
        return faqs != null ? faqs.iterator() : Collections.<Faq>emptyIterator();
    }
}
