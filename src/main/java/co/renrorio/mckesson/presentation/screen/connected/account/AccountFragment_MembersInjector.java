package co.renrorio.mckesson.presentation.screen.connected.account;


/**
 * Sets the presenter of a AccountFragment after it is created.
 */
public final class AccountFragment_MembersInjector {
  private AccountFragment_MembersInjector() {
  }

  public static void injectPresenter(AccountFragment instance, AccountPresenter presenter) {
    instance.presenter = presenter;
  }
}
