/*
 * Produces LogMessageActionUseCase instances from providers of the two executors and the message
 * API, resolving them only when get() is called. prepare() stores the key, action and detail flag
 * on the instance, and each caller gets a separate use case from get(), so those values stay
 * apart. create() wraps providers in a factory, and newLogMessageActionUseCase builds the use case
 * from instances.
 */
package co.renrorio.mckesson.data.interactor.notification;

import co.renrorio.mckesson.data.api.message.MessageApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new LogMessageActionUseCase from its providers.
 */
public final class LogMessageActionUseCase_Factory implements Factory<LogMessageActionUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<MessageApi> messageApiProvider;

  /**
   * Stores the providers without calling them.
   */
  public LogMessageActionUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<MessageApi> messageApiProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.messageApiProvider = messageApiProvider;
  }

  @Override
  public LogMessageActionUseCase get() {
    // The provider order matches the constructor: thread executor, post-execution thread, then
    // API.
    return new LogMessageActionUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), messageApiProvider.get());
  }

  public static LogMessageActionUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<MessageApi> messageApiProvider) {
    return new LogMessageActionUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, messageApiProvider);
  }

  public static LogMessageActionUseCase newLogMessageActionUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, MessageApi messageApi) {
    return new LogMessageActionUseCase(threadExecutor, postExecutionThread, messageApi);
  }
}
