/*
 * Dagger Factory that produces the OnboardingApi service from Retrofit by way of the
 * ApplicationModule. get() resolves Retrofit through its provider before calling the module
 * method, so OnboardingApi cannot be built unless a Retrofit binding exists in the same graph.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.api.onboarding.OnboardingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates the OnboardingApi from the shared Retrofit through the module.
 */
public final class ApplicationModule_ProvideOnboardingApi$presentation_diemRemedysReleaseFactory implements Factory<OnboardingApi> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideOnboardingApi$presentation_diemRemedysReleaseFactory(
      ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnboardingApi get() {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // callers never get a null service.
    return Preconditions.checkNotNull(
        module.provideOnboardingApi$presentation_diemRemedysRelease(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OnboardingApi> create(
      ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideOnboardingApi$presentation_diemRemedysReleaseFactory(module, retrofitProvider);
  }
}
