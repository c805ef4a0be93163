/*
 * Screen contract of the third step: answer and question errors, showing the chosen question, a
 * dialog of SecurityQuestion choices, a loading error and hiding the keyboard.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step3;

import co.renrorio.mckesson.data.model.account.security.SecurityQuestion;
import co.renrorio.mckesson.presentation.view.LoadDataView;

import java.util.List;

public interface RegisterStep3View extends LoadDataView {
    void showEmptyAnswerError();

    void showEmptyQuestionError();

    void hideEmptyQuestionError();

    void setSecurityQuestion(String securityQuestion);

    void showDialog(List<SecurityQuestion> questions);

    void showLoadingError();

    void dismissKeyboard();
}
