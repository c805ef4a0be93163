/*
 * Supplies UpdateAccountUseCase instances for injection. The factory holds four providers, for the
 * account API, the account repository and the two executors. Each get() resolves all four once and
 * passes them to the UpdateAccountUseCase constructor in the order account API, repository,
 * post-execution thread, thread executor.
 */
package co.renrorio.mckesson.data.interactor.account;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new UpdateAccountUseCase from its providers.
 */
public final class UpdateAccountUseCase_Factory implements Factory<UpdateAccountUseCase> {
  private final Provider<AccountApi> accountApiProvider;

  /**
   * Resolved on each get(); whether use cases share one repository depends on how this provider is
   * bound.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Stores the providers only, so creating the factory asks none of them for a value.
   */
  public UpdateAccountUseCase_Factory(Provider<AccountApi> accountApiProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    this.accountApiProvider = accountApiProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public UpdateAccountUseCase get() {
    // A fresh use case per call; no provider result is kept in the factory.
    return new UpdateAccountUseCase(accountApiProvider.get(), accountRepositoryProvider.get(), postExecutionThreadProvider.get(), threadExecutorProvider.get());
  }

  /**
   * Static entry point returning a new factory around the same four providers.
   */
  public static UpdateAccountUseCase_Factory create(Provider<AccountApi> accountApiProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    return new UpdateAccountUseCase_Factory(accountApiProvider, accountRepositoryProvider, postExecutionThreadProvider, threadExecutorProvider);
  }

  /**
   * Builds the use case from resolved dependencies in the get() order, without providers.
   */
  public static UpdateAccountUseCase newUpdateAccountUseCase(AccountApi accountApi, AccountRepository accountRepository, PostExecutionThread postExecutionThread, ThreadExecutor threadExecutor) {
    return new UpdateAccountUseCase(accountApi, accountRepository, postExecutionThread, threadExecutor);
  }
}
