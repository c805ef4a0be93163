/*
 * Creates UpdatePrescriptionUseCase objects for Dagger from three providers: the prescription API,
 * the thread executor and the post-execution thread. The use case stores its keys and prescription
 * in fields set by prepare, so a new object per get() keeps edits from different callers apart.
 * create() wraps providers into a factory, and newUpdatePrescriptionUseCase builds a use case from
 * objects already in hand.
 */
package co.renrorio.mckesson.data.interactor.prescription;

import co.renrorio.mckesson.data.api.prescription.PrescriptionApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new UpdatePrescriptionUseCase from its providers.
 */
public final class UpdatePrescriptionUseCase_Factory implements Factory<UpdatePrescriptionUseCase> {
  private final Provider<PrescriptionApi> prescriptionApiProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * No provider is called here.
   */
  public UpdatePrescriptionUseCase_Factory(Provider<PrescriptionApi> prescriptionApiProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.prescriptionApiProvider = prescriptionApiProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UpdatePrescriptionUseCase get() {
    // Providers are asked again on each call, in constructor order.
    return new UpdatePrescriptionUseCase(prescriptionApiProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static UpdatePrescriptionUseCase_Factory create(Provider<PrescriptionApi> prescriptionApiProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UpdatePrescriptionUseCase_Factory(prescriptionApiProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static UpdatePrescriptionUseCase newUpdatePrescriptionUseCase(PrescriptionApi prescriptionApi, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new UpdatePrescriptionUseCase(prescriptionApi, threadExecutor, postExecutionThread);
  }
}
