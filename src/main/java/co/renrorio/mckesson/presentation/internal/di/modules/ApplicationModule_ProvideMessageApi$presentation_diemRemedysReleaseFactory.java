/*
 * Dagger Factory that yields the MessageApi service by passing a Retrofit instance to the
 * ApplicationModule. The Retrofit dependency is fetched from its provider inside get(), so nothing
 * is resolved until a MessageApi is actually requested.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.api.message.MessageApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates the MessageApi from the shared Retrofit through the module.
 */
public final class ApplicationModule_ProvideMessageApi$presentation_diemRemedysReleaseFactory implements Factory<MessageApi> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideMessageApi$presentation_diemRemedysReleaseFactory(
      ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MessageApi get() {
    // A null service from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideMessageApi$presentation_diemRemedysRelease(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageApi> create(
      ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideMessageApi$presentation_diemRemedysReleaseFactory(module, retrofitProvider);
  }
}
