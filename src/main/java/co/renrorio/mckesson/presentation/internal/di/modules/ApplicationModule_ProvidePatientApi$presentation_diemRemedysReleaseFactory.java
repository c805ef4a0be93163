/*
 * Dagger Factory that creates the PatientApi service by passing Retrofit into the
 * ApplicationModule. The Retrofit dependency is resolved from retrofitProvider on each get(), so
 * the module method runs once per request for a PatientApi.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.api.patient.PatientApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates the PatientApi from the shared Retrofit through the module.
 */
public final class ApplicationModule_ProvidePatientApi$presentation_diemRemedysReleaseFactory implements Factory<PatientApi> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvidePatientApi$presentation_diemRemedysReleaseFactory(
      ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PatientApi get() {
    // The module's result must be non-null; a null value raises NullPointerException with this
    // message here.
    return Preconditions.checkNotNull(
        module.providePatientApi$presentation_diemRemedysRelease(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PatientApi> create(
      ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvidePatientApi$presentation_diemRemedysReleaseFactory(module, retrofitProvider);
  }
}
