/*
 * Shows the text of each SecurityQuestion as a plain list. A tap reports the object at that row to
 * the listener passed at construction.
 */
package co.renrorio.mckesson.presentation.view.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import co.renrorio.mckesson.data.model.account.security.SecurityQuestion;

import java.util.List;

/**
 * List of the security questions to pick one from.
 */
public class SecurityQuestionDialog {

    public interface OnSecurityQuestionSelectedListener {
        void onSecurityQuestionSelected(SecurityQuestion securityQuestion);
    }

    private final Context context;
    private final OnSecurityQuestionSelectedListener listener;

    public SecurityQuestionDialog(Context context, OnSecurityQuestionSelectedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void show(List<SecurityQuestion> securityQuestions) {
        String[] questions = new String[securityQuestions.size()];
        for (int i = 0; i < questions.length; i++) {
            questions[i] = securityQuestions.get(i).getQuestion();
        }
        // The row index maps straight back into the list because the labels were copied in list
        // order. A plain item list closes the dialog by itself on a tap.
        new AlertDialog.Builder(context)
                .setItems(questions, (dialog, which) -> listener.onSecurityQuestionSelected(securityQuestions.get(which)))
                .show();
    }
}
