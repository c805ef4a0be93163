/*
 * Creates ReadMessageUseCase instances from providers of the two executors, the message API and
 * the message repository. The providers are called only inside get(), once each per call. Two use
 * cases therefore see the same API or repository only if their providers return the same object.
 * create() makes the factory from providers, and newReadMessageUseCase makes the use case from
 * instances, bypassing the providers.
 */
package co.renrorio.mckesson.data.interactor.message;

import co.renrorio.mckesson.data.api.message.MessageApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.repository.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new ReadMessageUseCase from its providers.
 */
public final class ReadMessageUseCase_Factory implements Factory<ReadMessageUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<MessageApi> messageApiProvider;

  /**
   * Supplies the message repository, which is passed as the fourth constructor argument.
   */
  private final Provider<MessageRepository> messageRepositoryProvider;

  /**
   * Stores the four providers without resolving any of them.
   */
  public ReadMessageUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<MessageApi> messageApiProvider, Provider<MessageRepository> messageRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.messageApiProvider = messageApiProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public ReadMessageUseCase get() {
    // Calls the providers in constructor order: thread executor, post-execution thread, API,
    // repository.
    return new ReadMessageUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), messageApiProvider.get(), messageRepositoryProvider.get());
  }

  public static ReadMessageUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<MessageApi> messageApiProvider, Provider<MessageRepository> messageRepositoryProvider) {
    return new ReadMessageUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, messageApiProvider, messageRepositoryProvider);
  }

  public static ReadMessageUseCase newReadMessageUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, MessageApi messageApi, MessageRepository messageRepository) {
    return new ReadMessageUseCase(threadExecutor, postExecutionThread, messageApi, messageRepository);
  }
}
