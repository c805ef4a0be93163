/*
 * Dagger Factory producing FirebaseAnalytics from a Context through the ApplicationModule. On each
 * get() the Context is resolved first and then passed to the module, so this binding depends on a
 * Context binding being present in the same graph.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gets the analytics instance for the application context through the module.
 */
public final class ApplicationModule_ProvideFirebaseAnalytics$presentation_diemRemedysReleaseFactory implements Factory<FirebaseAnalytics> {
  private final ApplicationModule module;

  /**
   * Lazy handle to the Context, which is not resolved until get() runs.
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideFirebaseAnalytics$presentation_diemRemedysReleaseFactory(
      ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // A null from the module is rejected with NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideFirebaseAnalytics$presentation_diemRemedysRelease(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirebaseAnalytics> create(
      ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideFirebaseAnalytics$presentation_diemRemedysReleaseFactory(module, contextProvider);
  }
}
