/*
 * Supplies DeleteAccountUseCase objects from three providers: the account API, the post-execution
 * thread and the thread executor. create only stores them, and get resolves all three on each
 * call, so every use case is new and holds its own prepared key. newDeleteAccountUseCase takes
 * ready instances for callers that already hold them.
 */
package co.renrorio.mckesson.data.interactor.account;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new DeleteAccountUseCase from its providers.
 */
public final class DeleteAccountUseCase_Factory implements Factory<DeleteAccountUseCase> {
  private final Provider<AccountApi> accountApiProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The executor comes last, as in the Kotlin constructor, not first as in UseCase's constructor.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  public DeleteAccountUseCase_Factory(Provider<AccountApi> accountApiProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    this.accountApiProvider = accountApiProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public DeleteAccountUseCase get() {
    // The argument order is API, post-execution thread, executor, matching the constructor.
    return new DeleteAccountUseCase(accountApiProvider.get(), postExecutionThreadProvider.get(), threadExecutorProvider.get());
  }

  public static DeleteAccountUseCase_Factory create(Provider<AccountApi> accountApiProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    return new DeleteAccountUseCase_Factory(accountApiProvider, postExecutionThreadProvider, threadExecutorProvider);
  }

  public static DeleteAccountUseCase newDeleteAccountUseCase(AccountApi accountApi, PostExecutionThread postExecutionThread, ThreadExecutor threadExecutor) {
    return new DeleteAccountUseCase(accountApi, postExecutionThread, threadExecutor);
  }
}
