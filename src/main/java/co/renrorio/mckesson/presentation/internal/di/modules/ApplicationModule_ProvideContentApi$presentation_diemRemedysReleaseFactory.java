/*
 * Dagger Factory that creates the ContentApi service from Retrofit by way of the
 * ApplicationModule. get() resolves the Retrofit provider first and hands the result to the module
 * method, so a ContentApi cannot be produced unless a Retrofit binding exists in the same graph.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.api.content.ContentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates the ContentApi from the shared Retrofit through the module.
 */
public final class ApplicationModule_ProvideContentApi$presentation_diemRemedysReleaseFactory implements Factory<ContentApi> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideContentApi$presentation_diemRemedysReleaseFactory(
      ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContentApi get() {
    // The module's result goes through checkNotNull, which throws NullPointerException with this
    // message when it is null.
    return Preconditions.checkNotNull(
        module.provideContentApi$presentation_diemRemedysRelease(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContentApi> create(
      ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideContentApi$presentation_diemRemedysReleaseFactory(module, retrofitProvider);
  }
}
