/*
 * Supplies ResetSecurityQuestionsUseCase objects to Dagger. Each get() asks the account API,
 * post-execution thread and executor providers for one value each and passes them in the
 * constructor's order. Instances arrive without an account or an answer, so prepare must set both
 * before the observable is built, or the lateinit read throws. create() wraps providers, and
 * newResetSecurityQuestionsUseCase() builds from ready values.
 */
package co.renrorio.mckesson.data.interactor.account.security;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new ResetSecurityQuestionsUseCase from its providers.
 */
public final class ResetSecurityQuestionsUseCase_Factory implements Factory<ResetSecurityQuestionsUseCase> {
  private final Provider<AccountApi> accountApiProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public ResetSecurityQuestionsUseCase_Factory(Provider<AccountApi> accountApiProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    this.accountApiProvider = accountApiProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public ResetSecurityQuestionsUseCase get() {
    // Returns a fresh instance per call, so the account and answer given to one use case never
    // carry into another.
    return new ResetSecurityQuestionsUseCase(accountApiProvider.get(), postExecutionThreadProvider.get(), threadExecutorProvider.get());
  }

  public static ResetSecurityQuestionsUseCase_Factory create(Provider<AccountApi> accountApiProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    return new ResetSecurityQuestionsUseCase_Factory(accountApiProvider, postExecutionThreadProvider, threadExecutorProvider);
  }

  /**
   * Builds directly from values the caller already holds.
   */
  public static ResetSecurityQuestionsUseCase newResetSecurityQuestionsUseCase(AccountApi accountApi, PostExecutionThread postExecutionThread, ThreadExecutor threadExecutor) {
    return new ResetSecurityQuestionsUseCase(accountApi, postExecutionThread, threadExecutor);
  }
}
