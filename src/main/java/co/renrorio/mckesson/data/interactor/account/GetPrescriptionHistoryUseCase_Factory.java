/*
 * Supplies GetPrescriptionHistoryUseCase instances for injection. It holds providers for the two
 * executors and the prescription API, and each get() resolves all three and passes them in the use
 * case constructor order.
 */
package co.renrorio.mckesson.data.interactor.account;

import co.renrorio.mckesson.data.api.prescription.PrescriptionApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new GetPrescriptionHistoryUseCase from its providers.
 */
public final class GetPrescriptionHistoryUseCase_Factory implements Factory<GetPrescriptionHistoryUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<PrescriptionApi> prescriptionApiProvider;

  public GetPrescriptionHistoryUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<PrescriptionApi> prescriptionApiProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.prescriptionApiProvider = prescriptionApiProvider;
  }

  @Override
  public GetPrescriptionHistoryUseCase get() {
    // A new use case per call matters because patient, pharmacy and prescription live in the
    // instance after prepare; a shared instance would let one caller overwrite another's values.
    return new GetPrescriptionHistoryUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), prescriptionApiProvider.get());
  }

  /**
   * Static entry point that wraps the providers in a new factory without resolving them.
   */
  public static GetPrescriptionHistoryUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<PrescriptionApi> prescriptionApiProvider) {
    return new GetPrescriptionHistoryUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, prescriptionApiProvider);
  }

  /**
   * Builds a use case directly from resolved dependencies in the get() order.
   */
  public static GetPrescriptionHistoryUseCase newGetPrescriptionHistoryUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, PrescriptionApi prescriptionApi) {
    return new GetPrescriptionHistoryUseCase(threadExecutor, postExecutionThread, prescriptionApi);
  }
}
