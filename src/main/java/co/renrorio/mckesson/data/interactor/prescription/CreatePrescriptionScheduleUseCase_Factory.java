/*
 * Provides CreatePrescriptionScheduleUseCase instances to Dagger by resolving a prescription API,
 * a thread executor and a post-execution thread and passing them to the constructor in that order.
 * create wraps providers into the factory, and newCreatePrescriptionScheduleUseCase constructs one
 * from already resolved objects.
 */
package co.renrorio.mckesson.data.interactor.prescription;

import co.renrorio.mckesson.data.api.prescription.PrescriptionApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new CreatePrescriptionScheduleUseCase from its providers.
 */
public final class CreatePrescriptionScheduleUseCase_Factory implements Factory<CreatePrescriptionScheduleUseCase> {
  /**
   * This is held as a provider and read only in get(), so the API need not exist when the factory
   * is made.
   */
  private final Provider<PrescriptionApi> prescriptionApiProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CreatePrescriptionScheduleUseCase_Factory(Provider<PrescriptionApi> prescriptionApiProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.prescriptionApiProvider = prescriptionApiProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call resolves the three providers again and returns a new use case. The thread executor
   * comes before the post-execution thread here, the reverse of several pharmacy factories.
   */
  @Override
  public CreatePrescriptionScheduleUseCase get() {
    return new CreatePrescriptionScheduleUseCase(prescriptionApiProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static CreatePrescriptionScheduleUseCase_Factory create(Provider<PrescriptionApi> prescriptionApiProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CreatePrescriptionScheduleUseCase_Factory(prescriptionApiProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static CreatePrescriptionScheduleUseCase newCreatePrescriptionScheduleUseCase(PrescriptionApi prescriptionApi, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new CreatePrescriptionScheduleUseCase(prescriptionApi, threadExecutor, postExecutionThread);
  }
}
