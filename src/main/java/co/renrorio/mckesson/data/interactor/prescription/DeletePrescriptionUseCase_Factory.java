/*
 * Builds DeletePrescriptionUseCase instances for Dagger and hands each one the prescription API,
 * the background thread executor and the post-execution thread. The three providers are stored
 * when the factory is constructed and are only resolved inside get(), so no dependency is fetched
 * until a use case is asked for. create() wraps providers into a factory. The static
 * newDeletePrescriptionUseCase skips providers and takes ready instances.
 */
package co.renrorio.mckesson.data.interactor.prescription;

import co.renrorio.mckesson.data.api.prescription.PrescriptionApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new DeletePrescriptionUseCase from its providers.
 */
public final class DeletePrescriptionUseCase_Factory implements Factory<DeletePrescriptionUseCase> {
  private final Provider<PrescriptionApi> prescriptionApiProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only stores the providers. None of them is called here, so building the factory never builds
   * its dependencies.
   */
  public DeletePrescriptionUseCase_Factory(Provider<PrescriptionApi> prescriptionApiProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.prescriptionApiProvider = prescriptionApiProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public DeletePrescriptionUseCase get() {
    // Each call asks every provider again in the constructor's parameter order, so two results are
    // always distinct use case objects.
    return new DeletePrescriptionUseCase(prescriptionApiProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static DeletePrescriptionUseCase_Factory create(Provider<PrescriptionApi> prescriptionApiProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DeletePrescriptionUseCase_Factory(prescriptionApiProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds a use case directly from objects the caller already holds, without going through
   * providers.
   */
  public static DeletePrescriptionUseCase newDeletePrescriptionUseCase(PrescriptionApi prescriptionApi, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new DeletePrescriptionUseCase(prescriptionApi, threadExecutor, postExecutionThread);
  }
}
