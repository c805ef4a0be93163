/*
 * Dagger Factory for the threetenbp Clock, so code that needs the current time receives it from
 * the graph through the ApplicationModule.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.threeten.bp.Clock;

/**
 * Hands out the module's Clock.
 */
public final class ApplicationModule_ProvideClock$presentation_diemRemedysReleaseFactory implements Factory<Clock> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideClock$presentation_diemRemedysReleaseFactory(
      ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Clock get() {
    // A null Clock from the module fails here with NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.provideClock$presentation_diemRemedysRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the module only; the module method runs when get() is called.
   */
  public static Factory<Clock> create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideClock$presentation_diemRemedysReleaseFactory(module);
  }
}
