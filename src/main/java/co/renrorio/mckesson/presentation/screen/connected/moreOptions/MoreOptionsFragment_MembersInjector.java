package co.renrorio.mckesson.presentation.screen.connected.moreOptions;

import co.renrorio.mckesson.data.provider.AccountProvider;

/**
 * Sets the presenter and the account provider of the more options menu.
 */
public final class MoreOptionsFragment_MembersInjector {
  private MoreOptionsFragment_MembersInjector() {
  }

  public static void injectPresenter(MoreOptionsFragment instance, MoreOptionsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAccountProvider(MoreOptionsFragment instance, AccountProvider accountProvider) {
    instance.accountProvider = accountProvider;
  }
}
