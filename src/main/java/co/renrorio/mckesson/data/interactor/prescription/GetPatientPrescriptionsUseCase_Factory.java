/*
 * Creates GetPatientPrescriptionsUseCase objects from three providers: the prescription API, the
 * thread executor and the post-execution thread. The use case keeps the patient and pharmacy keys
 * set by prepare in its fields, so a new object per get() stops one caller's prepare from changing
 * another's request. Providers stay unresolved until get(). create() builds the factory from
 * providers, and newGetPatientPrescriptionsUseCase builds a use case from ready instances.
 */
package co.renrorio.mckesson.data.interactor.prescription;

import co.renrorio.mckesson.data.api.prescription.PrescriptionApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new GetPatientPrescriptionsUseCase from its providers.
 */
public final class GetPatientPrescriptionsUseCase_Factory implements Factory<GetPatientPrescriptionsUseCase> {
  private final Provider<PrescriptionApi> prescriptionApiProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Keeps the providers as given; none is called until get().
   */
  public GetPatientPrescriptionsUseCase_Factory(Provider<PrescriptionApi> prescriptionApiProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.prescriptionApiProvider = prescriptionApiProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetPatientPrescriptionsUseCase get() {
    // Each call asks every provider again, in the constructor's order.
    return new GetPatientPrescriptionsUseCase(prescriptionApiProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetPatientPrescriptionsUseCase_Factory create(Provider<PrescriptionApi> prescriptionApiProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetPatientPrescriptionsUseCase_Factory(prescriptionApiProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetPatientPrescriptionsUseCase newGetPatientPrescriptionsUseCase(PrescriptionApi prescriptionApi, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetPatientPrescriptionsUseCase(prescriptionApi, threadExecutor, postExecutionThread);
  }
}
