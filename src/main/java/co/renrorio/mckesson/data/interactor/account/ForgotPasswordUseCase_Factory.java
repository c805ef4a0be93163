/*
 * Supplies ForgotPasswordUseCase instances for injection through javax.inject providers. The
 * constructor stores one provider per dependency, and get() asks each provider once and passes the
 * three results to the use case constructor in its parameter order.
 */
package co.renrorio.mckesson.data.interactor.account;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new ForgotPasswordUseCase from its providers.
 */
public final class ForgotPasswordUseCase_Factory implements Factory<ForgotPasswordUseCase> {
  private final Provider<AccountApi> accountApiProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ForgotPasswordUseCase_Factory(Provider<AccountApi> accountApiProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.accountApiProvider = accountApiProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ForgotPasswordUseCase get() {
    // No instance is cached here, so two get() calls yield two use cases, each holding its own
    // email from prepare.
    return new ForgotPasswordUseCase(accountApiProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static helper that only wraps the providers; nothing is resolved until get() runs.
   */
  public static ForgotPasswordUseCase_Factory create(Provider<AccountApi> accountApiProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ForgotPasswordUseCase_Factory(accountApiProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds a use case straight from ready dependencies, with no providers involved.
   */
  public static ForgotPasswordUseCase newForgotPasswordUseCase(AccountApi accountApi, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new ForgotPasswordUseCase(accountApi, threadExecutor, postExecutionThread);
  }
}
