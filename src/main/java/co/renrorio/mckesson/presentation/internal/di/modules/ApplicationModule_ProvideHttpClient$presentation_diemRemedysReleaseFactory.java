/*
 * Dagger Factory that yields the OkHttpClient by giving the ApplicationModule a
 * MckessonApiInterceptor. get() resolves the interceptor through its provider and passes it into
 * the module method, which returns the client; the factory itself does not touch the client it
 * hands back.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.http.MckessonApiInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds the HTTP client around the API interceptor through the module.
 */
public final class ApplicationModule_ProvideHttpClient$presentation_diemRemedysReleaseFactory implements Factory<OkHttpClient> {
  private final ApplicationModule module;

  /**
   * Resolved on each get(), so whatever the interceptor provider returns at that moment goes into
   * the client being built.
   */
  private final Provider<MckessonApiInterceptor> mckessonApiInterceptorProvider;

  public ApplicationModule_ProvideHttpClient$presentation_diemRemedysReleaseFactory(
      ApplicationModule module,
      Provider<MckessonApiInterceptor> mckessonApiInterceptorProvider) {
    this.module = module;
    this.mckessonApiInterceptorProvider = mckessonApiInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // A null client fails fast with NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.provideHttpClient$presentation_diemRemedysRelease(mckessonApiInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      ApplicationModule module,
      Provider<MckessonApiInterceptor> mckessonApiInterceptorProvider) {
    return new ApplicationModule_ProvideHttpClient$presentation_diemRemedysReleaseFactory(module, mckessonApiInterceptorProvider);
  }
}
