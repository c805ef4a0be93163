/*
 * Creates DismissMessageUseCase objects from providers of the thread executor, the post-execution
 * thread and the message API, calling them only inside get(). Each get() yields a separate use
 * case, so a key set with prepare() on one instance does not reach another. create() builds the
 * factory from providers, and newDismissMessageUseCase builds a use case from instances directly.
 */
package co.renrorio.mckesson.data.interactor.message;

import co.renrorio.mckesson.data.api.message.MessageApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new DismissMessageUseCase from its providers.
 */
public final class DismissMessageUseCase_Factory implements Factory<DismissMessageUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<MessageApi> messageApiProvider;

  /**
   * Stores the three providers without calling any of them.
   */
  public DismissMessageUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<MessageApi> messageApiProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.messageApiProvider = messageApiProvider;
  }

  @Override
  public DismissMessageUseCase get() {
    // Each provider is queried once per call, in constructor order: executor, post-execution
    // thread, API.
    return new DismissMessageUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), messageApiProvider.get());
  }

  public static DismissMessageUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<MessageApi> messageApiProvider) {
    return new DismissMessageUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, messageApiProvider);
  }

  public static DismissMessageUseCase newDismissMessageUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, MessageApi messageApi) {
    return new DismissMessageUseCase(threadExecutor, postExecutionThread, messageApi);
  }
}
