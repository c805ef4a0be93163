/*
 * Dagger obtains UpdateOptInUseCase objects through this factory. The constructor stores six
 * providers. Each get() asks every provider for one value and passes the values in the order the
 * UpdateOptInUseCase constructor declares them. The static create() wraps a set of providers in a
 * factory, while newUpdateOptInUseCase() skips providers and builds from values the caller already
 * holds. Nothing is cached here, so whether two use cases share an executor, API or repository
 * depends only on what each provider returns.
 */
package co.renrorio.mckesson.data.interactor.account;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.loyalty.GetLoyaltySummaryUseCase;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new UpdateOptInUseCase from its providers.
 */
public final class UpdateOptInUseCase_Factory implements Factory<UpdateOptInUseCase> {
  /**
   * The six provider fields are declared in the same order as the constructor parameters they feed
   * in get().
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AccountProvider> accountProviderProvider;

  /**
   * This provider is asked for a loyalty summary use case again on every get(), so each
   * UpdateOptInUseCase receives whatever that provider hands out at that moment.
   */
  private final Provider<GetLoyaltySummaryUseCase> loyaltySummaryUseCaseProvider;

  /**
   * Only stores the providers. None of them is asked for a value until get() runs.
   */
  public UpdateOptInUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AccountApi> accountApiProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<AccountProvider> accountProviderProvider, Provider<GetLoyaltySummaryUseCase> loyaltySummaryUseCaseProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.accountApiProvider = accountApiProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.accountProviderProvider = accountProviderProvider;
    this.loyaltySummaryUseCaseProvider = loyaltySummaryUseCaseProvider;
  }

  @Override
  public UpdateOptInUseCase get() {
    // Each provider's get() runs once per call, left to right. If one of them throws, no use case
    // is built and the exception reaches the caller.
    return new UpdateOptInUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), accountApiProvider.get(), accountRepositoryProvider.get(), accountProviderProvider.get(), loyaltySummaryUseCaseProvider.get());
  }

  /**
   * Static way to obtain the factory. Like the constructor, it leaves every provider untouched
   * until get().
   */
  public static UpdateOptInUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AccountApi> accountApiProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<AccountProvider> accountProviderProvider, Provider<GetLoyaltySummaryUseCase> loyaltySummaryUseCaseProvider) {
    return new UpdateOptInUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, accountApiProvider, accountRepositoryProvider, accountProviderProvider, loyaltySummaryUseCaseProvider);
  }

  /**
   * Builds directly from ready values and passes the arguments to the constructor unchanged, with
   * no providers involved.
   */
  public static UpdateOptInUseCase newUpdateOptInUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, AccountApi accountApi, AccountRepository accountRepository, AccountProvider accountProvider, GetLoyaltySummaryUseCase loyaltySummaryUseCase) {
    return new UpdateOptInUseCase(threadExecutor, postExecutionThread, accountApi, accountRepository, accountProvider, loyaltySummaryUseCase);
  }
}
