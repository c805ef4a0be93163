/*
 * Provides UpdatePrescriptionScheduleUseCase objects for Dagger from the prescription API, thread
 * executor and post-execution thread providers. The use case keeps the schedule, key, action and
 * prescriptions set by prepare in its fields. A fresh object per get() therefore keeps one
 * caller's cancel or update out of another's. create() builds the factory from providers, and
 * newUpdatePrescriptionScheduleUseCase builds a use case from finished instances.
 */
package co.renrorio.mckesson.data.interactor.prescription;

import co.renrorio.mckesson.data.api.prescription.PrescriptionApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new UpdatePrescriptionScheduleUseCase from its providers.
 */
public final class UpdatePrescriptionScheduleUseCase_Factory implements Factory<UpdatePrescriptionScheduleUseCase> {
  private final Provider<PrescriptionApi> prescriptionApiProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores the providers unresolved.
   */
  public UpdatePrescriptionScheduleUseCase_Factory(Provider<PrescriptionApi> prescriptionApiProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.prescriptionApiProvider = prescriptionApiProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UpdatePrescriptionScheduleUseCase get() {
    // Each call resolves all three providers again, in constructor order.
    return new UpdatePrescriptionScheduleUseCase(prescriptionApiProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static UpdatePrescriptionScheduleUseCase_Factory create(Provider<PrescriptionApi> prescriptionApiProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UpdatePrescriptionScheduleUseCase_Factory(prescriptionApiProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static UpdatePrescriptionScheduleUseCase newUpdatePrescriptionScheduleUseCase(PrescriptionApi prescriptionApi, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new UpdatePrescriptionScheduleUseCase(prescriptionApi, threadExecutor, postExecutionThread);
  }
}
