/*
 * Supplies GetPhoneLocationUseCase objects to Dagger. Each get() asks the context, post-execution
 * thread and executor providers for one value each and passes them in the constructor's order. The
 * use case needs no prepare step. create() wraps providers, and newGetPhoneLocationUseCase()
 * builds from ready values.
 */
package co.renrorio.mckesson.data.interactor.location;

import android.content.Context;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new GetPhoneLocationUseCase from its providers.
 */
public final class GetPhoneLocationUseCase_Factory implements Factory<GetPhoneLocationUseCase> {
  /**
   * The context is used only in the use case's constructor, to look up the location service.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public GetPhoneLocationUseCase_Factory(Provider<Context> contextProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    this.contextProvider = contextProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public GetPhoneLocationUseCase get() {
    // Each call builds a new use case, and with it performs a new getSystemService lookup.
    return new GetPhoneLocationUseCase(contextProvider.get(), postExecutionThreadProvider.get(), threadExecutorProvider.get());
  }

  public static GetPhoneLocationUseCase_Factory create(Provider<Context> contextProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    return new GetPhoneLocationUseCase_Factory(contextProvider, postExecutionThreadProvider, threadExecutorProvider);
  }

  /**
   * Builds directly from a context the caller already holds.
   */
  public static GetPhoneLocationUseCase newGetPhoneLocationUseCase(Context context, PostExecutionThread postExecutionThread, ThreadExecutor threadExecutor) {
    return new GetPhoneLocationUseCase(context, postExecutionThread, threadExecutor);
  }
}
