/*
 * Gives Dagger GetSecurityQuestionUseCase objects. The account API, post-execution thread and
 * executor providers are held from construction, and each get() asks every provider for one value
 * in the constructor's order. That use case needs no prepare call, so an instance from get() can
 * build its observable right away. create() wraps providers, and newGetSecurityQuestionUseCase()
 * builds from ready values.
 */
package co.renrorio.mckesson.data.interactor.account.security;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new GetSecurityQuestionUseCase from its providers.
 */
public final class GetSecurityQuestionUseCase_Factory implements Factory<GetSecurityQuestionUseCase> {
  private final Provider<AccountApi> accountApiProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public GetSecurityQuestionUseCase_Factory(Provider<AccountApi> accountApiProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    this.accountApiProvider = accountApiProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public GetSecurityQuestionUseCase get() {
    // All three providers are called again on every call, so whether the API or the executors are
    // shared depends on their bindings.
    return new GetSecurityQuestionUseCase(accountApiProvider.get(), postExecutionThreadProvider.get(), threadExecutorProvider.get());
  }

  public static GetSecurityQuestionUseCase_Factory create(Provider<AccountApi> accountApiProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    return new GetSecurityQuestionUseCase_Factory(accountApiProvider, postExecutionThreadProvider, threadExecutorProvider);
  }

  /**
   * Builds directly from values the caller already holds.
   */
  public static GetSecurityQuestionUseCase newGetSecurityQuestionUseCase(AccountApi accountApi, PostExecutionThread postExecutionThread, ThreadExecutor threadExecutor) {
    return new GetSecurityQuestionUseCase(accountApi, postExecutionThread, threadExecutor);
  }
}
