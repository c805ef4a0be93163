/*
 * Dagger factory for the location use case. It holds providers for the Context and both executors,
 * and reads them only when get() is called, so each instance is built from whatever the providers
 * return at that moment. create() wraps given providers in a factory, and the second static method
 * builds the use case straight from instances, with no providers involved.
 */
package co.renrorio.mckesson.data.interactor.location;

import android.content.Context;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new GetPhoneNextAvailableLocationUseCase from its providers.
 */
public final class GetPhoneNextAvailableLocationUseCase_Factory implements Factory<GetPhoneNextAvailableLocationUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get().
   */
  public GetPhoneNextAvailableLocationUseCase_Factory(Provider<Context> contextProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    this.contextProvider = contextProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public GetPhoneNextAvailableLocationUseCase get() {
    // Arguments follow the use case's constructor order: the context first, then the
    // post-execution thread, then the thread executor.
    return new GetPhoneNextAvailableLocationUseCase(contextProvider.get(), postExecutionThreadProvider.get(), threadExecutorProvider.get());
  }

  public static GetPhoneNextAvailableLocationUseCase_Factory create(Provider<Context> contextProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    return new GetPhoneNextAvailableLocationUseCase_Factory(contextProvider, postExecutionThreadProvider, threadExecutorProvider);
  }

  public static GetPhoneNextAvailableLocationUseCase newGetPhoneNextAvailableLocationUseCase(Context context, PostExecutionThread postExecutionThread, ThreadExecutor threadExecutor) {
    return new GetPhoneNextAvailableLocationUseCase(context, postExecutionThread, threadExecutor);
  }
}
