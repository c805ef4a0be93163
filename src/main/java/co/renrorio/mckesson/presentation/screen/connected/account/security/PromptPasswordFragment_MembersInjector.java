package co.renrorio.mckesson.presentation.screen.connected.account.security;


/**
 * Sets the presenter of a PromptPasswordFragment after it is created.
 */
public final class PromptPasswordFragment_MembersInjector {
  private PromptPasswordFragment_MembersInjector() {
  }

  public static void injectPresenter(PromptPasswordFragment instance, PromptPasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
