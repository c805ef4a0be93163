/*
 * Provides UpdatePharmacyListBasedOnLocationUseCase instances to Dagger from providers of a
 * post-execution thread and a thread executor, passed in that order. create wraps the providers,
 * and newUpdatePharmacyListBasedOnLocationUseCase constructs from ready objects.
 */
package co.renrorio.mckesson.data.interactor.pharmacy;

import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new UpdatePharmacyListBasedOnLocationUseCase from its providers.
 */
public final class UpdatePharmacyListBasedOnLocationUseCase_Factory implements Factory<UpdatePharmacyListBasedOnLocationUseCase> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * This keeps both providers unresolved until get().
   */
  public UpdatePharmacyListBasedOnLocationUseCase_Factory(Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  /**
   * Each call gives a new sorter whose location and list are unset until prepare runs. Building it
   * before then throws on the lateinit location.
   */
  @Override
  public UpdatePharmacyListBasedOnLocationUseCase get() {
    return new UpdatePharmacyListBasedOnLocationUseCase(postExecutionThreadProvider.get(), threadExecutorProvider.get());
  }

  public static UpdatePharmacyListBasedOnLocationUseCase_Factory create(Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    return new UpdatePharmacyListBasedOnLocationUseCase_Factory(postExecutionThreadProvider, threadExecutorProvider);
  }

  /**
   * This needs no API, only the two executors, since the sorter computes distances locally.
   */
  public static UpdatePharmacyListBasedOnLocationUseCase newUpdatePharmacyListBasedOnLocationUseCase(PostExecutionThread postExecutionThread, ThreadExecutor threadExecutor) {
    return new UpdatePharmacyListBasedOnLocationUseCase(postExecutionThread, threadExecutor);
  }
}
