/*
 * Builds GetPharmacyUseCase objects for Dagger from providers of the pharmacy API, post-execution
 * thread and thread executor, passed to the constructor in that order. create returns the factory,
 * and newGetPharmacyUseCase constructs straight from ready instances without providers.
 */
package co.renrorio.mckesson.data.interactor.pharmacy;

import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new GetPharmacyUseCase from its providers.
 */
public final class GetPharmacyUseCase_Factory implements Factory<GetPharmacyUseCase> {
  private final Provider<PharmacyApi> pharmacyApiProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * This only stores the providers, and nothing is resolved until get() runs.
   */
  public GetPharmacyUseCase_Factory(Provider<PharmacyApi> pharmacyApiProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    this.pharmacyApiProvider = pharmacyApiProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  /**
   * Every call asks all three providers again, so each returned use case holds its own prepared
   * key. The API and executors may still be shared if their bindings are scoped.
   */
  @Override
  public GetPharmacyUseCase get() {
    return new GetPharmacyUseCase(pharmacyApiProvider.get(), postExecutionThreadProvider.get(), threadExecutorProvider.get());
  }

  public static GetPharmacyUseCase_Factory create(Provider<PharmacyApi> pharmacyApiProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    return new GetPharmacyUseCase_Factory(pharmacyApiProvider, postExecutionThreadProvider, threadExecutorProvider);
  }

  public static GetPharmacyUseCase newGetPharmacyUseCase(PharmacyApi pharmacyApi, PostExecutionThread postExecutionThread, ThreadExecutor threadExecutor) {
    return new GetPharmacyUseCase(pharmacyApi, postExecutionThread, threadExecutor);
  }
}
