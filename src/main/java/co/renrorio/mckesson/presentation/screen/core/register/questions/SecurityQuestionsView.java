/*
 * Security questions view: navigating home, showing the empty-answer and loading errors, setting a
 * question's text, and showing a dialog of the questions.
 */
package co.renrorio.mckesson.presentation.screen.core.register.questions;

import co.renrorio.mckesson.data.model.account.security.SecurityQuestion;
import co.renrorio.mckesson.presentation.view.LoadDataView;

import java.util.List;

public interface SecurityQuestionsView extends LoadDataView {
    void navigateToHome();

    void showEmptyAnswerError();

    void setSecurityQuestion(String question);

    void showDialog(List<SecurityQuestion> questions);

    void showLoadingError();
}
