/*
 * Supplies the SessionRepository by passing the RealmSessionRepository from its provider to
 * ApplicationModule's provideSessionRepository method and returning that method's non-null result.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.repository.SessionRepository;
import co.renrorio.mckesson.data.repository.session.RealmSessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSessionRepository$presentation_diemRemedysReleaseFactory implements Factory<SessionRepository> {
  private final ApplicationModule module;

  /**
   * Read only inside get(), so the concrete repository is not obtained until a SessionRepository
   * is requested.
   */
  private final Provider<RealmSessionRepository> sessionRepositoryProvider;

  public ApplicationModule_ProvideSessionRepository$presentation_diemRemedysReleaseFactory(
      ApplicationModule module,
      Provider<RealmSessionRepository> sessionRepositoryProvider) {
    this.module = module;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public SessionRepository get() {
    // A null from the module method ends in a NullPointerException with the message below. Nothing
    // is cached, so each call repeats both the provider lookup and the module call.
    return Preconditions.checkNotNull(
        module.provideSessionRepository$presentation_diemRemedysRelease(sessionRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SessionRepository> create(
      ApplicationModule module,
      Provider<RealmSessionRepository> sessionRepositoryProvider) {
    return new ApplicationModule_ProvideSessionRepository$presentation_diemRemedysReleaseFactory(module, sessionRepositoryProvider);
  }
}
