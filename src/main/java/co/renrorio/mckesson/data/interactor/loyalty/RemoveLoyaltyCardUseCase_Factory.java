/*
 * Turns four providers into RemoveLoyaltyCardUseCase instances: thread executor, post-execution
 * thread, loyalty API and card repository. The factory stores only the providers and resolves them
 * inside get(), so each use case gets whatever its providers return when get() is called. Any
 * repository or API instance two use cases share comes from the providers, not from this class.
 * The static create() builds the factory, and newRemoveLoyaltyCardUseCase builds the use case
 * directly from instances a caller already has.
 */
package co.renrorio.mckesson.data.interactor.loyalty;

import co.renrorio.mckesson.data.api.loyalty.LoyaltyApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.repository.CardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new RemoveLoyaltyCardUseCase from its providers.
 */
public final class RemoveLoyaltyCardUseCase_Factory implements Factory<RemoveLoyaltyCardUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<LoyaltyApi> loyaltyApiProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  /**
   * Stores the providers unresolved, so constructing the factory creates no dependency.
   */
  public RemoveLoyaltyCardUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<LoyaltyApi> loyaltyApiProvider, Provider<CardRepository> cardRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.loyaltyApiProvider = loyaltyApiProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
  }

  @Override
  public RemoveLoyaltyCardUseCase get() {
    // The providers are queried once each per call, matching the constructor: thread executor,
    // post-execution thread, API, repository.
    return new RemoveLoyaltyCardUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), loyaltyApiProvider.get(), cardRepositoryProvider.get());
  }

  public static RemoveLoyaltyCardUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<LoyaltyApi> loyaltyApiProvider, Provider<CardRepository> cardRepositoryProvider) {
    return new RemoveLoyaltyCardUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, loyaltyApiProvider, cardRepositoryProvider);
  }

  public static RemoveLoyaltyCardUseCase newRemoveLoyaltyCardUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, LoyaltyApi loyaltyApi, CardRepository cardRepository) {
    return new RemoveLoyaltyCardUseCase(threadExecutor, postExecutionThread, loyaltyApi, cardRepository);
  }
}
