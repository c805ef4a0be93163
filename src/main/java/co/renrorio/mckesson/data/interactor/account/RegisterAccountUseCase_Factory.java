/*
 * Supplies RegisterAccountUseCase instances for injection. The factory keeps providers for the
 * account API and the two executors, and get() resolves them and passes them in the order the use
 * case constructor takes: account API, post-execution thread, then thread executor.
 */
package co.renrorio.mckesson.data.interactor.account;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new RegisterAccountUseCase from its providers.
 */
public final class RegisterAccountUseCase_Factory implements Factory<RegisterAccountUseCase> {
  private final Provider<AccountApi> accountApiProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public RegisterAccountUseCase_Factory(Provider<AccountApi> accountApiProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    this.accountApiProvider = accountApiProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public RegisterAccountUseCase get() {
    // That constructor passes the executors to ApiUseCase in the reverse order, thread executor
    // first; the types differ, so a mix-up here would not compile. A fresh instance per call keeps
    // each caller's prepared request apart.
    return new RegisterAccountUseCase(accountApiProvider.get(), postExecutionThreadProvider.get(), threadExecutorProvider.get());
  }

  /**
   * Returns a new factory; nothing is resolved yet.
   */
  public static RegisterAccountUseCase_Factory create(Provider<AccountApi> accountApiProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    return new RegisterAccountUseCase_Factory(accountApiProvider, postExecutionThreadProvider, threadExecutorProvider);
  }

  /**
   * Direct construction from resolved dependencies, in the get() order, without providers.
   */
  public static RegisterAccountUseCase newRegisterAccountUseCase(AccountApi accountApi, PostExecutionThread postExecutionThread, ThreadExecutor threadExecutor) {
    return new RegisterAccountUseCase(accountApi, postExecutionThread, threadExecutor);
  }
}
