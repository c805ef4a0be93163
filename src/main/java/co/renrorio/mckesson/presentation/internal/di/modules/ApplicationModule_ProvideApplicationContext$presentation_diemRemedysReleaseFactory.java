/*
 * Dagger Factory for the Context binding, which the ApplicationModule supplies without any inputs.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the application as the Context, asking the module on every get().
 */
public final class ApplicationModule_ProvideApplicationContext$presentation_diemRemedysReleaseFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationContext$presentation_diemRemedysReleaseFactory(
      ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // A null from the module is turned into a NullPointerException carrying this message, so
    // dependents never receive a null Context.
    return Preconditions.checkNotNull(
        module.provideApplicationContext$presentation_diemRemedysRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory around the module without calling it; the Context is first fetched on
   * get().
   */
  public static Factory<Context> create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationContext$presentation_diemRemedysReleaseFactory(module);
  }
}
