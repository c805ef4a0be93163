/*
 * Provides SearchAddressUseCase instances to Dagger from providers of an Android Context, a
 * post-execution thread and a thread executor, passed to the constructor in that order. create
 * wraps providers, and newSearchAddressUseCase constructs from ready objects.
 */
package co.renrorio.mckesson.data.interactor.pharmacy;

import android.content.Context;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new SearchAddressUseCase from its providers.
 */
public final class SearchAddressUseCase_Factory implements Factory<SearchAddressUseCase> {
  /**
   * The Context is resolved on each get() call, and which Context it returns is decided by its
   * binding, not here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public SearchAddressUseCase_Factory(Provider<Context> contextProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    this.contextProvider = contextProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  /**
   * All three providers are called each time, producing a new use case on every request.
   */
  @Override
  public SearchAddressUseCase get() {
    return new SearchAddressUseCase(contextProvider.get(), postExecutionThreadProvider.get(), threadExecutorProvider.get());
  }

  public static SearchAddressUseCase_Factory create(Provider<Context> contextProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    return new SearchAddressUseCase_Factory(contextProvider, postExecutionThreadProvider, threadExecutorProvider);
  }

  /**
   * This bypasses providers entirely, and the caller supplies the Context.
   */
  public static SearchAddressUseCase newSearchAddressUseCase(Context context, PostExecutionThread postExecutionThread, ThreadExecutor threadExecutor) {
    return new SearchAddressUseCase(context, postExecutionThread, threadExecutor);
  }
}
