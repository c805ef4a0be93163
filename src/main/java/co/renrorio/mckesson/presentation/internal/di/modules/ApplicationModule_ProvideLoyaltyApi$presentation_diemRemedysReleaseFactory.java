/*
 * Dagger Factory that builds the LoyaltyApi service through the ApplicationModule from a Retrofit
 * instance. Every get() pulls Retrofit from retrofitProvider before calling the module, so
 * resolving LoyaltyApi always resolves Retrofit first.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.api.loyalty.LoyaltyApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates the LoyaltyApi from the shared Retrofit through the module.
 */
public final class ApplicationModule_ProvideLoyaltyApi$presentation_diemRemedysReleaseFactory implements Factory<LoyaltyApi> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideLoyaltyApi$presentation_diemRemedysReleaseFactory(
      ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoyaltyApi get() {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // instead of handing null to the caller.
    return Preconditions.checkNotNull(
        module.provideLoyaltyApi$presentation_diemRemedysRelease(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoyaltyApi> create(
      ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideLoyaltyApi$presentation_diemRemedysReleaseFactory(module, retrofitProvider);
  }
}
