/*
 * Dagger factory for DeleteLinkedPatientUseCase, holding one provider for each of the four
 * constructor arguments. get asks all four providers again on every call, and create wraps
 * existing providers without calling them. The static new method builds an instance from ready
 * objects, with no provider involved.
 */
package co.renrorio.mckesson.data.interactor.patient;

import co.renrorio.mckesson.data.api.patient.PatientApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.repository.PatientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new DeleteLinkedPatientUseCase from its providers.
 */
public final class DeleteLinkedPatientUseCase_Factory implements Factory<DeleteLinkedPatientUseCase> {
  /**
   * Each provider is called on every get, so the provider, not this class, decides whether the
   * repository or API is shared between instances.
   */
  private final Provider<PatientRepository> patientRepositoryProvider;

  private final Provider<PatientApi> patientApiProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DeleteLinkedPatientUseCase_Factory(Provider<PatientRepository> patientRepositoryProvider, Provider<PatientApi> patientApiProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.patientRepositoryProvider = patientRepositoryProvider;
    this.patientApiProvider = patientApiProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public DeleteLinkedPatientUseCase get() {
    // Argument order must match the constructor: patient repository, patient API, thread executor,
    // post-execution thread.
    return new DeleteLinkedPatientUseCase(patientRepositoryProvider.get(), patientApiProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * No provider is called until the returned factory's get runs.
   */
  public static DeleteLinkedPatientUseCase_Factory create(Provider<PatientRepository> patientRepositoryProvider, Provider<PatientApi> patientApiProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DeleteLinkedPatientUseCase_Factory(patientRepositoryProvider, patientApiProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the same way as get, but from objects the caller passes in.
   */
  public static DeleteLinkedPatientUseCase newDeleteLinkedPatientUseCase(PatientRepository patientRepository, PatientApi patientApi, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new DeleteLinkedPatientUseCase(patientRepository, patientApi, threadExecutor, postExecutionThread);
  }
}
