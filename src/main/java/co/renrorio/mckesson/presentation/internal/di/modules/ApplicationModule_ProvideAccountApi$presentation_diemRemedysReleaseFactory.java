/*
 * Dagger Factory that turns the shared Retrofit into an AccountApi by calling the
 * ApplicationModule's provider method. Each get() first pulls a Retrofit from retrofitProvider and
 * then passes it to the module, so a Retrofit binding must be resolvable before any AccountApi is
 * requested.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.api.account.AccountApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates the AccountApi from the shared Retrofit through the module.
 */
public final class ApplicationModule_ProvideAccountApi$presentation_diemRemedysReleaseFactory implements Factory<AccountApi> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideAccountApi$presentation_diemRemedysReleaseFactory(
      ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountApi get() {
    // A null result from the module becomes a NullPointerException with this message rather than
    // reaching the caller as null.
    return Preconditions.checkNotNull(
        module.provideAccountApi$presentation_diemRemedysRelease(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountApi> create(
      ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideAccountApi$presentation_diemRemedysReleaseFactory(module, retrofitProvider);
  }
}
