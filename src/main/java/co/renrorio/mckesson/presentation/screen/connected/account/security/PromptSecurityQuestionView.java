package co.renrorio.mckesson.presentation.screen.connected.account.security;

import co.renrorio.mckesson.presentation.view.LoadDataView;

/**
 * Asks the account's security question before a sensitive change.
 */
public interface PromptSecurityQuestionView extends LoadDataView {

  void setSecurityQuestion(String question);

  void showEmptyAnswerError();

  void showWrongAnswerError();

  /**
   * Closes with a result telling the caller that the answer was right.
   */
  void finish();

  /**
   * The question could not be loaded: offers to retry.
   */
  void showLoadingError();
}
