/*
 * Assembles GetMessagesUseCase from five providers: the account, the message API, the message
 * repository and the two executors. Every get() calls all five providers again and returns a new
 * use case, so the factory keeps no state beyond the providers themselves. The static create()
 * builds such a factory from providers. newGetMessagesUseCase builds the use case from instances
 * without involving any provider, for code that already holds them.
 */
package co.renrorio.mckesson.data.interactor.message;

import co.renrorio.mckesson.data.api.message.MessageApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.repository.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new GetMessagesUseCase from its providers.
 */
public final class GetMessagesUseCase_Factory implements Factory<GetMessagesUseCase> {
  /**
   * Provides the AccountProvider instance that the use case takes as its first constructor
   * argument.
   */
  private final Provider<AccountProvider> accountProviderProvider;

  private final Provider<MessageApi> messageApiProvider;

  private final Provider<MessageRepository> messagesRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Keeps all five providers unresolved, in the same order as the use case's constructor.
   */
  public GetMessagesUseCase_Factory(Provider<AccountProvider> accountProviderProvider, Provider<MessageApi> messageApiProvider, Provider<MessageRepository> messagesRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.accountProviderProvider = accountProviderProvider;
    this.messageApiProvider = messageApiProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetMessagesUseCase get() {
    // The argument order is account, API and repository, then the thread executor and the
    // post-execution thread. Each call resolves all five providers afresh.
    return new GetMessagesUseCase(accountProviderProvider.get(), messageApiProvider.get(), messagesRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetMessagesUseCase_Factory create(Provider<AccountProvider> accountProviderProvider, Provider<MessageApi> messageApiProvider, Provider<MessageRepository> messagesRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetMessagesUseCase_Factory(accountProviderProvider, messageApiProvider, messagesRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetMessagesUseCase newGetMessagesUseCase(AccountProvider accountProvider, MessageApi messageApi, MessageRepository messagesRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetMessagesUseCase(accountProvider, messageApi, messagesRepository, threadExecutor, postExecutionThread);
  }
}
