/*
 * Supplies GetMessageDetailUseCase instances, each assembled inside get() from the message API
 * provider and the two executor providers. The factory holds no use case of its own, so every
 * caller of get() works with a separate instance. create() and newGetMessageDetailUseCase are
 * static shortcuts: the first wraps providers in a factory, and the second builds the use case
 * from instances.
 */
package co.renrorio.mckesson.data.interactor.message;

import co.renrorio.mckesson.data.api.message.MessageApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new GetMessageDetailUseCase from its providers.
 */
public final class GetMessageDetailUseCase_Factory implements Factory<GetMessageDetailUseCase> {
  private final Provider<MessageApi> messageApiProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only stores the providers.
   */
  public GetMessageDetailUseCase_Factory(Provider<MessageApi> messageApiProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.messageApiProvider = messageApiProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetMessageDetailUseCase get() {
    // Unlike DismissMessageUseCase and ReadMessageUseCase, this use case takes the API first,
    // ahead of both executors.
    return new GetMessageDetailUseCase(messageApiProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetMessageDetailUseCase_Factory create(Provider<MessageApi> messageApiProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetMessageDetailUseCase_Factory(messageApiProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetMessageDetailUseCase newGetMessageDetailUseCase(MessageApi messageApi, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetMessageDetailUseCase(messageApi, threadExecutor, postExecutionThread);
  }
}
