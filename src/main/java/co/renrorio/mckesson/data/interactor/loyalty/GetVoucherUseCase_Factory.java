/*
 * Builds GetVoucherUseCase instances on demand from four providers: thread executor,
 * post-execution thread, loyalty API and card repository. Nothing is resolved or cached when the
 * factory is made. Each get() calls every provider afresh, so any sharing between use cases comes
 * from how those providers are bound. create() is the static entry point for a factory, while
 * newGetVoucherUseCase builds the use case from ready instances without any provider.
 */
package co.renrorio.mckesson.data.interactor.loyalty;

import co.renrorio.mckesson.data.api.loyalty.LoyaltyApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.repository.CardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new GetVoucherUseCase from its providers.
 */
public final class GetVoucherUseCase_Factory implements Factory<GetVoucherUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<LoyaltyApi> loyaltyApiProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  /**
   * Keeps the four providers as given, and none of them is invoked until get().
   */
  public GetVoucherUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<LoyaltyApi> loyaltyApiProvider, Provider<CardRepository> cardRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.loyaltyApiProvider = loyaltyApiProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
  }

  @Override
  public GetVoucherUseCase get() {
    // Arguments go in the use case's constructor order: the executors first, then the API, then
    // the repository.
    return new GetVoucherUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), loyaltyApiProvider.get(), cardRepositoryProvider.get());
  }

  public static GetVoucherUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<LoyaltyApi> loyaltyApiProvider, Provider<CardRepository> cardRepositoryProvider) {
    return new GetVoucherUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, loyaltyApiProvider, cardRepositoryProvider);
  }

  public static GetVoucherUseCase newGetVoucherUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, LoyaltyApi loyaltyApi, CardRepository cardRepository) {
    return new GetVoucherUseCase(threadExecutor, postExecutionThread, loyaltyApi, cardRepository);
  }
}
