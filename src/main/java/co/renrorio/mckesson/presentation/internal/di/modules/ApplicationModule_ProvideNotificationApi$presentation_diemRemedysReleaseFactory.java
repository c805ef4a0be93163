/*
 * Dagger Factory that creates the NotificationApi service from Retrofit through the
 * ApplicationModule. Each get() first resolves Retrofit from retrofitProvider and then hands it to
 * the module, so the NotificationApi binding depends on a Retrofit binding in the same graph.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.api.notification.NotificationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates the NotificationApi from the shared Retrofit through the module.
 */
public final class ApplicationModule_ProvideNotificationApi$presentation_diemRemedysReleaseFactory implements Factory<NotificationApi> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideNotificationApi$presentation_diemRemedysReleaseFactory(
      ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationApi get() {
    // A null result from the module is rejected by checkNotNull with NullPointerException and this
    // message.
    return Preconditions.checkNotNull(
        module.provideNotificationApi$presentation_diemRemedysRelease(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationApi> create(
      ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideNotificationApi$presentation_diemRemedysReleaseFactory(module, retrofitProvider);
  }
}
