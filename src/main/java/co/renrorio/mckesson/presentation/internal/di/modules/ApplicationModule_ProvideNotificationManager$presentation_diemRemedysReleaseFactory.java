/*
 * Dagger Factory that gets a NotificationManagerCompat for a Context through the
 * ApplicationModule. On get() the Context provider is resolved first and its value is passed to
 * the module method, so this binding needs a Context binding in the same graph.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import android.content.Context;
import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gets the notification manager for the application context through the module.
 */
public final class ApplicationModule_ProvideNotificationManager$presentation_diemRemedysReleaseFactory implements Factory<NotificationManagerCompat> {
  private final ApplicationModule module;

  /**
   * Lazy handle to the Context; it is only resolved when get() runs, not when the factory is
   * created.
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideNotificationManager$presentation_diemRemedysReleaseFactory(
      ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerCompat get() {
    // A null manager from the module fails here with NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.provideNotificationManager$presentation_diemRemedysRelease(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationManagerCompat> create(
      ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideNotificationManager$presentation_diemRemedysReleaseFactory(module, contextProvider);
  }
}
