/*
 * Supplies an Account by giving the AccountProvider from its provider to ConnectedModule's
 * provideAccount method and returning the non-null result.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.data.provider.AccountProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectedModule_ProvideAccount$presentation_diemRemedysReleaseFactory implements Factory<Account> {
  private final ConnectedModule module;

  /**
   * Holds a javax.inject Provider of AccountProvider, so get() first calls accountProvider.get()
   * to obtain the AccountProvider itself and only then calls the module.
   */
  private final Provider<AccountProvider> accountProvider;

  public ConnectedModule_ProvideAccount$presentation_diemRemedysReleaseFactory(
      ConnectedModule module,
      Provider<AccountProvider> accountProvider) {
    this.module = module;
    this.accountProvider = accountProvider;
  }

  @Override
  public Account get() {
    // A null from provideAccount becomes a NullPointerException with the message below, so callers
    // never receive a null Account from this factory.
    return Preconditions.checkNotNull(
        module.provideAccount$presentation_diemRemedysRelease(accountProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Account> create(
      ConnectedModule module,
      Provider<AccountProvider> accountProvider) {
    return new ConnectedModule_ProvideAccount$presentation_diemRemedysReleaseFactory(module, accountProvider);
  }
}
