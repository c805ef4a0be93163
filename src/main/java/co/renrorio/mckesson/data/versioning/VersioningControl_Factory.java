/*
 * Provides VersioningControl to the injection graph from a provider of AccountProvider. Only that
 * provider is kept. Each get() asks it for an AccountProvider and wraps the result in a new
 * VersioningControl, and newVersioningControl does the same with an AccountProvider passed in.
 */
package co.renrorio.mckesson.data.versioning;

import co.renrorio.mckesson.data.provider.AccountProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new VersioningControl from its providers.
 */
public final class VersioningControl_Factory implements Factory<VersioningControl> {
  private final Provider<AccountProvider> accountProviderProvider;

  public VersioningControl_Factory(Provider<AccountProvider> accountProviderProvider) {
    this.accountProviderProvider = accountProviderProvider;
  }

  @Override
  public VersioningControl get() {
    return new VersioningControl(accountProviderProvider.get());
  }

  public static VersioningControl_Factory create(Provider<AccountProvider> accountProviderProvider) {
    return new VersioningControl_Factory(accountProviderProvider);
  }

  public static VersioningControl newVersioningControl(AccountProvider accountProvider) {
    return new VersioningControl(accountProvider);
  }
}
