/*
 * Dagger factory for GetPatientPharmaciesUseCase, with three providers in the constructor's order:
 * pharmacy API, post-execution thread and thread executor. get calls each provider on every call,
 * and create wraps them without calling them. The static new method builds an instance from ready
 * objects.
 */
package co.renrorio.mckesson.data.interactor.pharmacy;

import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new GetPatientPharmaciesUseCase from its providers.
 */
public final class GetPatientPharmaciesUseCase_Factory implements Factory<GetPatientPharmaciesUseCase> {
  /**
   * Only providers are stored; values are fetched on each get.
   */
  private final Provider<PharmacyApi> pharmacyApiProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public GetPatientPharmaciesUseCase_Factory(Provider<PharmacyApi> pharmacyApiProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    this.pharmacyApiProvider = pharmacyApiProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public GetPatientPharmaciesUseCase get() {
    // Each instance starts with no patient key, so prepare must still be called on it before
    // building.
    return new GetPatientPharmaciesUseCase(pharmacyApiProvider.get(), postExecutionThreadProvider.get(), threadExecutorProvider.get());
  }

  /**
   * Calls no provider; that happens later, in get.
   */
  public static GetPatientPharmaciesUseCase_Factory create(Provider<PharmacyApi> pharmacyApiProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    return new GetPatientPharmaciesUseCase_Factory(pharmacyApiProvider, postExecutionThreadProvider, threadExecutorProvider);
  }

  /**
   * Builds from the given objects, bypassing the providers.
   */
  public static GetPatientPharmaciesUseCase newGetPatientPharmaciesUseCase(PharmacyApi pharmacyApi, PostExecutionThread postExecutionThread, ThreadExecutor threadExecutor) {
    return new GetPatientPharmaciesUseCase(pharmacyApi, postExecutionThread, threadExecutor);
  }
}
