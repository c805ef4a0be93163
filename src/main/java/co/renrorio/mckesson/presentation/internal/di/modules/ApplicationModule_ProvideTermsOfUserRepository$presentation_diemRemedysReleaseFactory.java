/*
 * Supplies a PolicyRepository by passing the RealmPolicyRepository from its provider into
 * ApplicationModule's provideTermsOfUserRepository method and null-checking what comes back.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.repository.PolicyRepository;
import co.renrorio.mckesson.data.repository.content.RealmPolicyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTermsOfUserRepository$presentation_diemRemedysReleaseFactory implements Factory<PolicyRepository> {
  private final ApplicationModule module;

  /**
   * Holds the provider of the RealmPolicyRepository that get() hands to the module. It is its only
   * input, and it is read on every get() call rather than at construction.
   */
  private final Provider<RealmPolicyRepository> contentInfoRepositoryProvider;

  public ApplicationModule_ProvideTermsOfUserRepository$presentation_diemRemedysReleaseFactory(
      ApplicationModule module,
      Provider<RealmPolicyRepository> contentInfoRepositoryProvider) {
    this.module = module;
    this.contentInfoRepositoryProvider = contentInfoRepositoryProvider;
  }

  @Override
  public PolicyRepository get() {
    // If the module method returns null, this throws a NullPointerException with the message
    // below. Otherwise the result is returned as it is.
    return Preconditions.checkNotNull(
        module.provideTermsOfUserRepository$presentation_diemRemedysRelease(contentInfoRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static way to build this factory, returned as Factory<PolicyRepository>.
   */
  public static Factory<PolicyRepository> create(
      ApplicationModule module,
      Provider<RealmPolicyRepository> contentInfoRepositoryProvider) {
    return new ApplicationModule_ProvideTermsOfUserRepository$presentation_diemRemedysReleaseFactory(module, contentInfoRepositoryProvider);
  }
}
