/*
 * Dagger factory for SetPreferredPharmacyForPatientUseCase. It holds five providers: the patient
 * API, the thread executor, the post-execution thread, a GetAccountUseCase and the account
 * repository. get asks every provider again on each call and hands the values to the constructor
 * in that order. create only wraps providers, and the static new method takes ready objects
 * instead.
 */
package co.renrorio.mckesson.data.interactor.patient;

import co.renrorio.mckesson.data.api.patient.PatientApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.account.GetAccountUseCase;
import co.renrorio.mckesson.data.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new SetPreferredPharmacyForPatientUseCase from its providers.
 */
public final class SetPreferredPharmacyForPatientUseCase_Factory implements Factory<SetPreferredPharmacyForPatientUseCase> {
  /**
   * Every provider is called once per get, so each instance receives whatever the providers return
   * at that moment.
   */
  private final Provider<PatientApi> patientApiProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies the GetAccountUseCase that each new instance receives; its provider decides whether
   * that object is shared.
   */
  private final Provider<GetAccountUseCase> getAccountUseCaseProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Only stores the providers; none is called here.
   */
  public SetPreferredPharmacyForPatientUseCase_Factory(Provider<PatientApi> patientApiProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<GetAccountUseCase> getAccountUseCaseProvider, Provider<AccountRepository> accountRepositoryProvider) {
    this.patientApiProvider = patientApiProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.getAccountUseCaseProvider = getAccountUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public SetPreferredPharmacyForPatientUseCase get() {
    // Passes, in order, the patient API, thread executor, post-execution thread, GetAccountUseCase
    // and account repository.
    return new SetPreferredPharmacyForPatientUseCase(patientApiProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), getAccountUseCaseProvider.get(), accountRepositoryProvider.get());
  }

  /**
   * The returned factory calls the providers later, once per get.
   */
  public static SetPreferredPharmacyForPatientUseCase_Factory create(Provider<PatientApi> patientApiProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<GetAccountUseCase> getAccountUseCaseProvider, Provider<AccountRepository> accountRepositoryProvider) {
    return new SetPreferredPharmacyForPatientUseCase_Factory(patientApiProvider, threadExecutorProvider, postExecutionThreadProvider, getAccountUseCaseProvider, accountRepositoryProvider);
  }

  /**
   * Skips the providers and builds the use case directly from the five given objects.
   */
  public static SetPreferredPharmacyForPatientUseCase newSetPreferredPharmacyForPatientUseCase(PatientApi patientApi, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, GetAccountUseCase getAccountUseCase, AccountRepository accountRepository) {
    return new SetPreferredPharmacyForPatientUseCase(patientApi, threadExecutor, postExecutionThread, getAccountUseCase, accountRepository);
  }
}
