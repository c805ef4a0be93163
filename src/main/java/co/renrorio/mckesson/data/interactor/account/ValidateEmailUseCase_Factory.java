/*
 * Supplies ValidateEmailUseCase instances to Dagger. Each get() asks the three providers for one
 * value each and hands them to the constructor in its order: the API first, then the
 * post-execution thread, then the executor. The instance comes out without an address, so its
 * prepare(email) must run before its observable is built; otherwise reading the lateinit email
 * throws.
 */
package co.renrorio.mckesson.data.interactor.account;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new ValidateEmailUseCase from its providers.
 */
public final class ValidateEmailUseCase_Factory implements Factory<ValidateEmailUseCase> {
  private final Provider<AccountApi> accountApiProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public ValidateEmailUseCase_Factory(Provider<AccountApi> accountApiProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    this.accountApiProvider = accountApiProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public ValidateEmailUseCase get() {
    // Returns a new instance per call, so an address set with prepare on one use case never
    // carries into the next.
    return new ValidateEmailUseCase(accountApiProvider.get(), postExecutionThreadProvider.get(), threadExecutorProvider.get());
  }

  public static ValidateEmailUseCase_Factory create(Provider<AccountApi> accountApiProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    return new ValidateEmailUseCase_Factory(accountApiProvider, postExecutionThreadProvider, threadExecutorProvider);
  }

  /**
   * Performs the same construction from ready values, without providers.
   */
  public static ValidateEmailUseCase newValidateEmailUseCase(AccountApi accountApi, PostExecutionThread postExecutionThread, ThreadExecutor threadExecutor) {
    return new ValidateEmailUseCase(accountApi, postExecutionThread, threadExecutor);
  }
}
