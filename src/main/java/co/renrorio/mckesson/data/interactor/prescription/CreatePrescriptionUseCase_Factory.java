/*
 * Provides CreatePrescriptionUseCase instances to Dagger from providers of the prescription API,
 * thread executor and post-execution thread, passed to the constructor in that order. create wraps
 * providers, and newCreatePrescriptionUseCase constructs from ready objects.
 */
package co.renrorio.mckesson.data.interactor.prescription;

import co.renrorio.mckesson.data.api.prescription.PrescriptionApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new CreatePrescriptionUseCase from its providers.
 */
public final class CreatePrescriptionUseCase_Factory implements Factory<CreatePrescriptionUseCase> {
  /**
   * This is resolved on each get() call, and every created use case talks to the API instance this
   * provider returns.
   */
  private final Provider<PrescriptionApi> prescriptionApiProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CreatePrescriptionUseCase_Factory(Provider<PrescriptionApi> prescriptionApiProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.prescriptionApiProvider = prescriptionApiProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * A new use case per call keeps each caller's patient key, pharmacy key and prescription in its
   * own instance, since prepare overwrites fields.
   */
  @Override
  public CreatePrescriptionUseCase get() {
    return new CreatePrescriptionUseCase(prescriptionApiProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static CreatePrescriptionUseCase_Factory create(Provider<PrescriptionApi> prescriptionApiProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CreatePrescriptionUseCase_Factory(prescriptionApiProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * This mirrors get() without providers, so its parameter order must match the constructor's.
   */
  public static CreatePrescriptionUseCase newCreatePrescriptionUseCase(PrescriptionApi prescriptionApi, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new CreatePrescriptionUseCase(prescriptionApi, threadExecutor, postExecutionThread);
  }
}
