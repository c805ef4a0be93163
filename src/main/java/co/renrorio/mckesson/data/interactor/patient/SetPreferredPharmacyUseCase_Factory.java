/*
 * Dagger factory for SetPreferredPharmacyUseCase, with one provider per constructor argument:
 * account API, thread executor, post-execution thread, GetAccountUseCase and account repository.
 * get calls all five providers on every call, and create only wraps them. The static new method
 * builds an instance from ready objects.
 */
package co.renrorio.mckesson.data.interactor.patient;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.account.GetAccountUseCase;
import co.renrorio.mckesson.data.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new SetPreferredPharmacyUseCase from its providers.
 */
public final class SetPreferredPharmacyUseCase_Factory implements Factory<SetPreferredPharmacyUseCase> {
  /**
   * Providers are stored rather than values, so each get fetches values from them again.
   */
  private final Provider<AccountApi> accountApiProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Each instance's GetAccountUseCase comes from this provider, and the new use case builds that
   * object's observable inside its own chain.
   */
  private final Provider<GetAccountUseCase> getAccountUseCaseProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Stores the providers and calls none of them.
   */
  public SetPreferredPharmacyUseCase_Factory(Provider<AccountApi> accountApiProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<GetAccountUseCase> getAccountUseCaseProvider, Provider<AccountRepository> accountRepositoryProvider) {
    this.accountApiProvider = accountApiProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.getAccountUseCaseProvider = getAccountUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public SetPreferredPharmacyUseCase get() {
    // The order matches the constructor: account API, thread executor, post-execution thread,
    // GetAccountUseCase, account repository.
    return new SetPreferredPharmacyUseCase(accountApiProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), getAccountUseCaseProvider.get(), accountRepositoryProvider.get());
  }

  /**
   * Wraps the providers; they are not called until get.
   */
  public static SetPreferredPharmacyUseCase_Factory create(Provider<AccountApi> accountApiProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<GetAccountUseCase> getAccountUseCaseProvider, Provider<AccountRepository> accountRepositoryProvider) {
    return new SetPreferredPharmacyUseCase_Factory(accountApiProvider, threadExecutorProvider, postExecutionThreadProvider, getAccountUseCaseProvider, accountRepositoryProvider);
  }

  /**
   * Builds directly from the given objects, with no provider call.
   */
  public static SetPreferredPharmacyUseCase newSetPreferredPharmacyUseCase(AccountApi accountApi, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, GetAccountUseCase getAccountUseCase, AccountRepository accountRepository) {
    return new SetPreferredPharmacyUseCase(accountApi, threadExecutor, postExecutionThread, getAccountUseCase, accountRepository);
  }
}
