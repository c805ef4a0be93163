/*
 * Builds GetShoppingCategoriesUseCase objects for Dagger from a pharmacy API provider and the two
 * thread providers. This constructor takes the post-execution thread before the thread executor,
 * the reverse of the prescription use cases. The fields, get(), create() and
 * newGetShoppingCategoriesUseCase all keep that order. Providers are resolved only inside get(),
 * afresh on each call.
 */
package co.renrorio.mckesson.data.interactor.shopping;

import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new GetShoppingCategoriesUseCase from its providers.
 */
public final class GetShoppingCategoriesUseCase_Factory implements Factory<GetShoppingCategoriesUseCase> {
  private final Provider<PharmacyApi> pharmacyApiProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Stores the providers without resolving them.
   */
  public GetShoppingCategoriesUseCase_Factory(Provider<PharmacyApi> pharmacyApiProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    this.pharmacyApiProvider = pharmacyApiProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public GetShoppingCategoriesUseCase get() {
    // The post-execution thread goes second and the thread executor third, matching this
    // constructor.
    return new GetShoppingCategoriesUseCase(pharmacyApiProvider.get(), postExecutionThreadProvider.get(), threadExecutorProvider.get());
  }

  public static GetShoppingCategoriesUseCase_Factory create(Provider<PharmacyApi> pharmacyApiProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    return new GetShoppingCategoriesUseCase_Factory(pharmacyApiProvider, postExecutionThreadProvider, threadExecutorProvider);
  }

  public static GetShoppingCategoriesUseCase newGetShoppingCategoriesUseCase(PharmacyApi pharmacyApi, PostExecutionThread postExecutionThread, ThreadExecutor threadExecutor) {
    return new GetShoppingCategoriesUseCase(pharmacyApi, postExecutionThread, threadExecutor);
  }
}
