/*
 * Dagger factory for SubmitShoppingListUseCase. It keeps three providers and calls get() on each
 * of them on every get() of its own, so whether the API client and executors are shared or new is
 * decided by the providers passed in. create wraps the providers for the dependency graph.
 * newSubmitShoppingListUseCase builds the use case straight from instances the caller already
 * holds.
 */
package co.renrorio.mckesson.data.interactor.shopping;

import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new SubmitShoppingListUseCase from its providers.
 */
public final class SubmitShoppingListUseCase_Factory implements Factory<SubmitShoppingListUseCase> {
  private final Provider<PharmacyApi> pharmacyApiProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public SubmitShoppingListUseCase_Factory(Provider<PharmacyApi> pharmacyApiProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    this.pharmacyApiProvider = pharmacyApiProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public SubmitShoppingListUseCase get() {
    // Providers are queried in constructor argument order: API client, post-execution thread,
    // thread executor.
    return new SubmitShoppingListUseCase(pharmacyApiProvider.get(), postExecutionThreadProvider.get(), threadExecutorProvider.get());
  }

  public static SubmitShoppingListUseCase_Factory create(Provider<PharmacyApi> pharmacyApiProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    return new SubmitShoppingListUseCase_Factory(pharmacyApiProvider, postExecutionThreadProvider, threadExecutorProvider);
  }

  /**
   * Bypasses the providers entirely; the caller supplies all three instances.
   */
  public static SubmitShoppingListUseCase newSubmitShoppingListUseCase(PharmacyApi pharmacyApi, PostExecutionThread postExecutionThread, ThreadExecutor threadExecutor) {
    return new SubmitShoppingListUseCase(pharmacyApi, postExecutionThread, threadExecutor);
  }
}
