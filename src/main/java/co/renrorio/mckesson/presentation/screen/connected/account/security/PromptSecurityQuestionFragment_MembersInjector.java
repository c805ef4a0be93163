package co.renrorio.mckesson.presentation.screen.connected.account.security;


/**
 * Sets the presenter of a PromptSecurityQuestionFragment after it is created.
 */
public final class PromptSecurityQuestionFragment_MembersInjector {
  private PromptSecurityQuestionFragment_MembersInjector() {
  }

  public static void injectPresenter(PromptSecurityQuestionFragment instance, PromptSecurityQuestionPresenter presenter) {
    instance.presenter = presenter;
  }
}
