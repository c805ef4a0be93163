package co.renrorio.mckesson.presentation.screen.connected.account.edit.password;


/**
 * Sets the presenter of a ChangePasswordFragment after it is created.
 */
public final class ChangePasswordFragment_MembersInjector {
  private ChangePasswordFragment_MembersInjector() {
  }

  public static void injectPresenter(ChangePasswordFragment instance, ChangePasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
