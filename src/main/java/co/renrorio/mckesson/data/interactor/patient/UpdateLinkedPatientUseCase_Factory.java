/*
 * Dagger factory for UpdateLinkedPatientUseCase, with four providers. get calls all of them on
 * every call and passes the values in the constructor's order. create only wraps providers, and
 * the static new method builds an instance from ready objects.
 */
package co.renrorio.mckesson.data.interactor.patient;

import co.renrorio.mckesson.data.api.patient.PatientApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.repository.PatientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new UpdateLinkedPatientUseCase from its providers.
 */
public final class UpdateLinkedPatientUseCase_Factory implements Factory<UpdateLinkedPatientUseCase> {
  /**
   * Declared in the constructor's order, where the post-execution thread comes before the thread
   * executor.
   */
  private final Provider<PatientApi> patientApiProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PatientRepository> patientRepositoryProvider;

  /**
   * Stores the providers without calling them.
   */
  public UpdateLinkedPatientUseCase_Factory(Provider<PatientApi> patientApiProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PatientRepository> patientRepositoryProvider) {
    this.patientApiProvider = patientApiProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.patientRepositoryProvider = patientRepositoryProvider;
  }

  @Override
  public UpdateLinkedPatientUseCase get() {
    // The order is patient API, post-execution thread, thread executor, patient repository, which
    // matches this constructor, not the executor-first order of the UseCase call inside it.
    return new UpdateLinkedPatientUseCase(patientApiProvider.get(), postExecutionThreadProvider.get(), threadExecutorProvider.get(), patientRepositoryProvider.get());
  }

  /**
   * No provider is called here; the returned factory calls them on each get.
   */
  public static UpdateLinkedPatientUseCase_Factory create(Provider<PatientApi> patientApiProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PatientRepository> patientRepositoryProvider) {
    return new UpdateLinkedPatientUseCase_Factory(patientApiProvider, postExecutionThreadProvider, threadExecutorProvider, patientRepositoryProvider);
  }

  /**
   * Builds from the given objects; unlike get, it uses no provider.
   */
  public static UpdateLinkedPatientUseCase newUpdateLinkedPatientUseCase(PatientApi patientApi, PostExecutionThread postExecutionThread, ThreadExecutor threadExecutor, PatientRepository patientRepository) {
    return new UpdateLinkedPatientUseCase(patientApi, postExecutionThread, threadExecutor, patientRepository);
  }
}
