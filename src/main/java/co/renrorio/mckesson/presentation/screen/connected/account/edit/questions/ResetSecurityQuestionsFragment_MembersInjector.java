package co.renrorio.mckesson.presentation.screen.connected.account.edit.questions;


/**
 * Sets the presenter of a ResetSecurityQuestionsFragment after it is created.
 */
public final class ResetSecurityQuestionsFragment_MembersInjector {
  private ResetSecurityQuestionsFragment_MembersInjector() {
  }

  public static void injectPresenter(ResetSecurityQuestionsFragment instance, ResetSecurityQuestionsPresenter presenter) {
    instance.presenter = presenter;
  }
}
