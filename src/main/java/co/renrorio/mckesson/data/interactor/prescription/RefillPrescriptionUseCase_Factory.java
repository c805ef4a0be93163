/*
 * Supplies RefillPrescriptionUseCase objects for Dagger from four providers: the prescription API,
 * the two threads and a CreatePrescriptionScheduleUseCase. The schedule use case is the
 * constructor's last parameter, after the threads, and every method here keeps that order. The
 * refill use case holds the patient, pharmacy and request in fields, so a new object per get()
 * keeps two callers from sharing a prepared refill.
 */
package co.renrorio.mckesson.data.interactor.prescription;

import co.renrorio.mckesson.data.api.prescription.PrescriptionApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new RefillPrescriptionUseCase from its providers.
 */
public final class RefillPrescriptionUseCase_Factory implements Factory<RefillPrescriptionUseCase> {
  private final Provider<PrescriptionApi> prescriptionApiProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Yields the CreatePrescriptionScheduleUseCase passed as the fourth constructor argument.
   */
  private final Provider<CreatePrescriptionScheduleUseCase> createPrescriptionScheduleUseCaseProvider;

  /**
   * Stores the providers; none is resolved until get().
   */
  public RefillPrescriptionUseCase_Factory(Provider<PrescriptionApi> prescriptionApiProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<CreatePrescriptionScheduleUseCase> createPrescriptionScheduleUseCaseProvider) {
    this.prescriptionApiProvider = prescriptionApiProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.createPrescriptionScheduleUseCaseProvider = createPrescriptionScheduleUseCaseProvider;
  }

  @Override
  public RefillPrescriptionUseCase get() {
    // Asks each provider again on every call, so the schedule use case comes from its provider at
    // that moment rather than once per factory.
    return new RefillPrescriptionUseCase(prescriptionApiProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), createPrescriptionScheduleUseCaseProvider.get());
  }

  public static RefillPrescriptionUseCase_Factory create(Provider<PrescriptionApi> prescriptionApiProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<CreatePrescriptionScheduleUseCase> createPrescriptionScheduleUseCaseProvider) {
    return new RefillPrescriptionUseCase_Factory(prescriptionApiProvider, threadExecutorProvider, postExecutionThreadProvider, createPrescriptionScheduleUseCaseProvider);
  }

  /**
   * Builds a use case straight from finished objects, bypassing the providers.
   */
  public static RefillPrescriptionUseCase newRefillPrescriptionUseCase(PrescriptionApi prescriptionApi, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, CreatePrescriptionScheduleUseCase createPrescriptionScheduleUseCase) {
    return new RefillPrescriptionUseCase(prescriptionApi, threadExecutor, postExecutionThread, createPrescriptionScheduleUseCase);
  }
}
