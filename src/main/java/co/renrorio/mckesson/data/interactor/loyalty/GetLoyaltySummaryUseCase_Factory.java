/*
 * Holds providers for the two executors, the loyalty API and the card repository, and combines
 * them into a GetLoyaltySummaryUseCase only when get() runs. The providers are called on every
 * get(), so the factory itself keeps no use case or dependency. Whether two use cases share a
 * repository or API instance is decided by those providers. create() is the static way to build
 * the factory, and newGetLoyaltySummaryUseCase skips providers entirely for callers that already
 * hold the four instances.
 */
package co.renrorio.mckesson.data.interactor.loyalty;

import co.renrorio.mckesson.data.api.loyalty.LoyaltyApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.repository.CardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new GetLoyaltySummaryUseCase from its providers.
 */
public final class GetLoyaltySummaryUseCase_Factory implements Factory<GetLoyaltySummaryUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<LoyaltyApi> loyaltyApiProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  /**
   * Only stores the providers. None of them is called here, so building the factory resolves
   * nothing.
   */
  public GetLoyaltySummaryUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<LoyaltyApi> loyaltyApiProvider, Provider<CardRepository> cardRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.loyaltyApiProvider = loyaltyApiProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
  }

  @Override
  public GetLoyaltySummaryUseCase get() {
    // Each provider is called once per get(), in constructor order: thread executor,
    // post-execution thread, API, then repository.
    return new GetLoyaltySummaryUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), loyaltyApiProvider.get(), cardRepositoryProvider.get());
  }

  public static GetLoyaltySummaryUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<LoyaltyApi> loyaltyApiProvider, Provider<CardRepository> cardRepositoryProvider) {
    return new GetLoyaltySummaryUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, loyaltyApiProvider, cardRepositoryProvider);
  }

  public static GetLoyaltySummaryUseCase newGetLoyaltySummaryUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, LoyaltyApi loyaltyApi, CardRepository cardRepository) {
    return new GetLoyaltySummaryUseCase(threadExecutor, postExecutionThread, loyaltyApi, cardRepository);
  }
}
