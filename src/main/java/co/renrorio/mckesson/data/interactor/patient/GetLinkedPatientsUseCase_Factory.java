/*
 * Dagger factory for GetLinkedPatientsUseCase, with three providers. get asks each provider for a
 * value on every call and passes the values in the constructor's order. create only wraps
 * providers, and the static new method takes ready objects.
 */
package co.renrorio.mckesson.data.interactor.patient;

import co.renrorio.mckesson.data.api.patient.PatientApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new GetLinkedPatientsUseCase from its providers.
 */
public final class GetLinkedPatientsUseCase_Factory implements Factory<GetLinkedPatientsUseCase> {
  /**
   * Declared in the constructor's own order, which puts the thread executor before the patient
   * API.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PatientApi> patientApiProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetLinkedPatientsUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PatientApi> patientApiProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.patientApiProvider = patientApiProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetLinkedPatientsUseCase get() {
    // The order is thread executor, patient API, post-execution thread.
    return new GetLinkedPatientsUseCase(threadExecutorProvider.get(), patientApiProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Stores the providers without calling any of them.
   */
  public static GetLinkedPatientsUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PatientApi> patientApiProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetLinkedPatientsUseCase_Factory(threadExecutorProvider, patientApiProvider, postExecutionThreadProvider);
  }

  /**
   * Builds an instance from objects the caller passes in, using no provider.
   */
  public static GetLinkedPatientsUseCase newGetLinkedPatientsUseCase(ThreadExecutor threadExecutor, PatientApi patientApi, PostExecutionThread postExecutionThread) {
    return new GetLinkedPatientsUseCase(threadExecutor, patientApi, postExecutionThread);
  }
}
