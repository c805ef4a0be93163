/*
 * Makes GetTaxReceiptUseCase instances for Dagger by resolving providers of the pharmacy API,
 * post-execution thread and thread executor and passing them to the constructor in that order.
 * create builds the factory, and newGetTaxReceiptUseCase builds a use case without providers.
 */
package co.renrorio.mckesson.data.interactor.pharmacy;

import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new GetTaxReceiptUseCase from its providers.
 */
public final class GetTaxReceiptUseCase_Factory implements Factory<GetTaxReceiptUseCase> {
  /**
   * This is held as a provider, not an instance, so the API is resolved on each get() call rather
   * than when the factory is made.
   */
  private final Provider<PharmacyApi> pharmacyApiProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public GetTaxReceiptUseCase_Factory(Provider<PharmacyApi> pharmacyApiProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    this.pharmacyApiProvider = pharmacyApiProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  /**
   * A fresh use case per call keeps one caller's directory, dates and keys apart from another's,
   * since prepare writes them into instance fields.
   */
  @Override
  public GetTaxReceiptUseCase get() {
    return new GetTaxReceiptUseCase(pharmacyApiProvider.get(), postExecutionThreadProvider.get(), threadExecutorProvider.get());
  }

  public static GetTaxReceiptUseCase_Factory create(Provider<PharmacyApi> pharmacyApiProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    return new GetTaxReceiptUseCase_Factory(pharmacyApiProvider, postExecutionThreadProvider, threadExecutorProvider);
  }

  public static GetTaxReceiptUseCase newGetTaxReceiptUseCase(PharmacyApi pharmacyApi, PostExecutionThread postExecutionThread, ThreadExecutor threadExecutor) {
    return new GetTaxReceiptUseCase(pharmacyApi, postExecutionThread, threadExecutor);
  }
}
