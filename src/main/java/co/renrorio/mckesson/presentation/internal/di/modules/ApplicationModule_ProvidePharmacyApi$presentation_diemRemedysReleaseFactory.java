/*
 * Supplies a PharmacyApi. get() takes the Retrofit from its provider, hands it to the module
 * method and returns that method's result. No result is kept, so each get() calls the module
 * again.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates the PharmacyApi from the shared Retrofit through the module.
 */
public final class ApplicationModule_ProvidePharmacyApi$presentation_diemRemedysReleaseFactory implements Factory<PharmacyApi> {
  private final ApplicationModule module;

  /**
   * Read on each get(), so the Retrofit is obtained only when an API is requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvidePharmacyApi$presentation_diemRemedysReleaseFactory(
      ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PharmacyApi get() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNull(
        module.providePharmacyApi$presentation_diemRemedysRelease(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PharmacyApi> create(
      ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvidePharmacyApi$presentation_diemRemedysReleaseFactory(module, retrofitProvider);
  }
}
