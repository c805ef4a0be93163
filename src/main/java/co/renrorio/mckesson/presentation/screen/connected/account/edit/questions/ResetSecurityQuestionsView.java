package co.renrorio.mckesson.presentation.screen.connected.account.edit.questions;

import co.renrorio.mckesson.data.model.account.security.SecurityQuestion;
import co.renrorio.mckesson.presentation.view.LoadDataView;

import java.util.List;

/**
 * The form that sets a new security question and answer.
 */
public interface ResetSecurityQuestionsView extends LoadDataView {

  void navigateBack();

  void setEmptyAnswerError();

  void setSecurityQuestion(String securityQuestion);

  void showDialog(List<SecurityQuestion> questions);
}
