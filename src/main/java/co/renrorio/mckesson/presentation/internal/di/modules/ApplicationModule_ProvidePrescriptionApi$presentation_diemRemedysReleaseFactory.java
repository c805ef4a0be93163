/*
 * Supplies a PrescriptionApi. get() fetches the Retrofit from its provider, gives it to the module
 * method and returns the result, throwing if that result is null. Each get() repeats the call,
 * since nothing is stored here.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.api.prescription.PrescriptionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates the PrescriptionApi from the shared Retrofit through the module.
 */
public final class ApplicationModule_ProvidePrescriptionApi$presentation_diemRemedysReleaseFactory implements Factory<PrescriptionApi> {
  private final ApplicationModule module;

  /**
   * Queried lazily in get(); the constructor only stores it.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvidePrescriptionApi$presentation_diemRemedysReleaseFactory(
      ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PrescriptionApi get() {
    return Preconditions.checkNotNull(
        module.providePrescriptionApi$presentation_diemRemedysRelease(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PrescriptionApi> create(
      ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    // Equivalent to the constructor; callers can use either.
    return new ApplicationModule_ProvidePrescriptionApi$presentation_diemRemedysReleaseFactory(module, retrofitProvider);
  }
}
