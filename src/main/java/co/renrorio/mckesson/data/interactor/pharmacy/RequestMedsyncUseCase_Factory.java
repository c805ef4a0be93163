/*
 * Provides RequestMedsyncUseCase instances to Dagger. Its providers are ordered thread executor,
 * post-execution thread, pharmacy API, mirroring that constructor, which puts the API last. create
 * wraps providers, and newRequestMedsyncUseCase constructs from ready objects.
 */
package co.renrorio.mckesson.data.interactor.pharmacy;

import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new RequestMedsyncUseCase from its providers.
 */
public final class RequestMedsyncUseCase_Factory implements Factory<RequestMedsyncUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<PharmacyApi> pharmacyApiProvider;

  /**
   * This stores the providers untouched, and none is called until get().
   */
  public RequestMedsyncUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<PharmacyApi> pharmacyApiProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.pharmacyApiProvider = pharmacyApiProvider;
  }

  /**
   * Each call resolves all three providers and yields a new use case, so its prepared keys and
   * contact details belong to that instance alone.
   */
  @Override
  public RequestMedsyncUseCase get() {
    return new RequestMedsyncUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), pharmacyApiProvider.get());
  }

  public static RequestMedsyncUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<PharmacyApi> pharmacyApiProvider) {
    return new RequestMedsyncUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, pharmacyApiProvider);
  }

  /**
   * This does the same construction as get() but from resolved objects, so keep its parameter
   * order equal to the constructor's.
   */
  public static RequestMedsyncUseCase newRequestMedsyncUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, PharmacyApi pharmacyApi) {
    return new RequestMedsyncUseCase(threadExecutor, postExecutionThread, pharmacyApi);
  }
}
