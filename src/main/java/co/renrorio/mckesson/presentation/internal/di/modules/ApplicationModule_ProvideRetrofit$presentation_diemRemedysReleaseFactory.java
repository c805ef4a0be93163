/*
 * Supplies a Retrofit instance by handing an OkHttpClient, a SessionRepository and a
 * SessionExpirationNotifier to ApplicationModule's provideRetrofit method. The three providers are
 * stored when the factory is built and read only when get() runs, so building the factory obtains
 * no dependency. The module's result is checked for null before it is returned.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.http.SessionExpirationNotifier;
import co.renrorio.mckesson.data.repository.SessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideRetrofit$presentation_diemRemedysReleaseFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<SessionExpirationNotifier> sessionExpirationNotifierProvider;

  public ApplicationModule_ProvideRetrofit$presentation_diemRemedysReleaseFactory(
      ApplicationModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SessionExpirationNotifier> sessionExpirationNotifierProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.sessionExpirationNotifierProvider = sessionExpirationNotifierProvider;
  }

  @Override
  public Retrofit get() {
    // Each call asks all three providers afresh, in argument order (client, repository, notifier),
    // and runs the module method again, because this factory keeps no instance of its own. If the
    // module returns null, Preconditions.checkNotNull throws a NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(
        module.provideRetrofit$presentation_diemRemedysRelease(
            httpClientProvider.get(),
            sessionRepositoryProvider.get(),
            sessionExpirationNotifierProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor; it stores the same arguments unchanged and returns the
   * object typed as Factory<Retrofit>.
   */
  public static Factory<Retrofit> create(
      ApplicationModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SessionExpirationNotifier> sessionExpirationNotifierProvider) {
    return new ApplicationModule_ProvideRetrofit$presentation_diemRemedysReleaseFactory(
        module, httpClientProvider, sessionRepositoryProvider, sessionExpirationNotifierProvider);
  }
}
