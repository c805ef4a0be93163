/*
 * Dagger Factory that returns the Activity held by an ActivityModule and fails fast if the module
 * yields null.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the activity the module was built with.
 */
public final class ActivityModule_ProvideActivity$presentation_diemRemedysReleaseFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivity$presentation_diemRemedysReleaseFactory(
      ActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    // Asks the module again on each call; checkNotNull throws NullPointerException with this
    // message instead of passing a null Activity on.
    return Preconditions.checkNotNull(
        module.provideActivity$presentation_diemRemedysRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the given module; nothing is read from it until get() runs.
   */
  public static Factory<Activity> create(
      ActivityModule module) {
    return new ActivityModule_ProvideActivity$presentation_diemRemedysReleaseFactory(module);
  }
}
