/*
 * Dagger Factory that binds the AccountRepository interface to its Realm-backed implementation
 * through the ApplicationModule. get() obtains a RealmAccountRepository from its provider and
 * hands it to the module method, whose return value is what callers receive under the interface
 * type.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.repository.AccountRepository;
import co.renrorio.mckesson.data.repository.account.RealmAccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes RealmAccountRepository as the AccountRepository interface by way of the module method.
 */
public final class ApplicationModule_ProvideAccountRepository$presentation_diemRemedysReleaseFactory implements Factory<AccountRepository> {
  private final ApplicationModule module;

  /**
   * Queried again on every get(), because the factory keeps no instance between calls.
   */
  private final Provider<RealmAccountRepository> accountRepositoryProvider;

  public ApplicationModule_ProvideAccountRepository$presentation_diemRemedysReleaseFactory(
      ApplicationModule module,
      Provider<RealmAccountRepository> accountRepositoryProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public AccountRepository get() {
    // Throws NullPointerException with this message if the module returns null for the repository.
    return Preconditions.checkNotNull(
        module.provideAccountRepository$presentation_diemRemedysRelease(accountRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountRepository> create(
      ApplicationModule module,
      Provider<RealmAccountRepository> accountRepositoryProvider) {
    return new ApplicationModule_ProvideAccountRepository$presentation_diemRemedysReleaseFactory(module, accountRepositoryProvider);
  }
}
