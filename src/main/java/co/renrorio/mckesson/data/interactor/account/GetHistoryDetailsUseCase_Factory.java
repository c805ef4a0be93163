/*
 * Supplies GetHistoryDetailsUseCase instances for injection. It keeps providers for the two
 * executors and the account API, and each get() resolves them and passes them in the use case
 * constructor order, executors first.
 */
package co.renrorio.mckesson.data.interactor.account;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new GetHistoryDetailsUseCase from its providers.
 */
public final class GetHistoryDetailsUseCase_Factory implements Factory<GetHistoryDetailsUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AccountApi> accountApiProvider;

  public GetHistoryDetailsUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AccountApi> accountApiProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.accountApiProvider = accountApiProvider;
  }

  @Override
  public GetHistoryDetailsUseCase get() {
    // Each call builds a separate use case, so keys set through prepare on one instance do not
    // reach another.
    return new GetHistoryDetailsUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), accountApiProvider.get());
  }

  /**
   * Wraps the three providers in a new factory without resolving any of them.
   */
  public static GetHistoryDetailsUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AccountApi> accountApiProvider) {
    return new GetHistoryDetailsUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, accountApiProvider);
  }

  /**
   * Direct construction from resolved dependencies, in the same order as get().
   */
  public static GetHistoryDetailsUseCase newGetHistoryDetailsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, AccountApi accountApi) {
    return new GetHistoryDetailsUseCase(threadExecutor, postExecutionThread, accountApi);
  }
}
