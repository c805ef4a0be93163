/*
 * Supplies a PatientRepository on request. get() pulls a RealmPatientRepository from its provider,
 * passes it to the module method and returns that method's result. Nothing is cached here, so each
 * get() resolves the provider and calls the module again.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.repository.PatientRepository;
import co.renrorio.mckesson.data.repository.patient.RealmPatientRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes RealmPatientRepository as the PatientRepository interface by way of the module method.
 */
public final class ApplicationModule_ProvidePatientRepository$presentation_diemRemedysReleaseFactory implements Factory<PatientRepository> {
  private final ApplicationModule module;

  /**
   * Resolved on every get() rather than at construction, so building this factory resolves
   * nothing.
   */
  private final Provider<RealmPatientRepository> userRepositoryProvider;

  public ApplicationModule_ProvidePatientRepository$presentation_diemRemedysReleaseFactory(
      ApplicationModule module,
      Provider<RealmPatientRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PatientRepository get() {
    // If the module method returns null, this throws NullPointerException with this message, so
    // null never reaches injection sites.
    return Preconditions.checkNotNull(
        module.providePatientRepository$presentation_diemRemedysRelease(userRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PatientRepository> create(
      ApplicationModule module,
      Provider<RealmPatientRepository> userRepositoryProvider) {
    return new ApplicationModule_ProvidePatientRepository$presentation_diemRemedysReleaseFactory(module, userRepositoryProvider);
  }
}
