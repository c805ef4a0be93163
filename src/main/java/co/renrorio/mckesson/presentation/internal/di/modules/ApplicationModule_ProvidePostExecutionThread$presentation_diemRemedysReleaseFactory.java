/*
 * Supplies a PostExecutionThread. get() obtains a UiThread from its provider, passes it to the
 * module method and returns what the method gives back. This class caches no result, so repeated
 * get() calls repeat both steps.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.presentation.UiThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Maps UiThread to the PostExecutionThread interface through the module.
 */
public final class ApplicationModule_ProvidePostExecutionThread$presentation_diemRemedysReleaseFactory implements Factory<PostExecutionThread> {
  private final ApplicationModule module;

  /**
   * Consulted on each get() rather than in the constructor, so building this factory creates no
   * UiThread.
   */
  private final Provider<UiThread> uiThreadProvider;

  public ApplicationModule_ProvidePostExecutionThread$presentation_diemRemedysReleaseFactory(
      ApplicationModule module,
      Provider<UiThread> uiThreadProvider) {
    this.module = module;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public PostExecutionThread get() {
    // A null module result fails here with NullPointerException.
    return Preconditions.checkNotNull(
        module.providePostExecutionThread$presentation_diemRemedysRelease(uiThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostExecutionThread> create(
      ApplicationModule module,
      Provider<UiThread> uiThreadProvider) {
    return new ApplicationModule_ProvidePostExecutionThread$presentation_diemRemedysReleaseFactory(module, uiThreadProvider);
  }
}
