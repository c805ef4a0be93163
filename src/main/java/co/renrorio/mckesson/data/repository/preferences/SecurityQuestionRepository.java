/*
 * Stores a per-question show/hide flag in SharedPreferences under a fixed prefix joined to the
 * question id. A question with no stored flag reads as shown.
 */
package co.renrorio.mckesson.data.repository.preferences;

import android.content.Context;

public class SecurityQuestionRepository extends SharedPreferencesRepository {

    public SecurityQuestionRepository(Context context) {
        super(context);
    }

    public boolean getShowSecurityQuestion(String id) {
        return readBoolean("SHOW_SECURITY_QUESTION" + id, true);
    }

    public void editShowSecurityQuestion(String id, boolean value) {
        writeBoolean("SHOW_SECURITY_QUESTION" + id, value);
    }
}
