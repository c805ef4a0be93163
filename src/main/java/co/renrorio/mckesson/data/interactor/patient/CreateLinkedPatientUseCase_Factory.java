/*
 * Dagger factory for CreateLinkedPatientUseCase. It keeps one provider per constructor argument
 * and asks each of them for a value on every get, so those providers decide whether the account or
 * repository is shared between instances. The static create method only wraps providers, and the
 * static new method takes ready objects instead of providers.
 */
package co.renrorio.mckesson.data.interactor.patient;

import co.renrorio.mckesson.data.api.patient.PatientApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.data.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new CreateLinkedPatientUseCase from its providers.
 */
public final class CreateLinkedPatientUseCase_Factory implements Factory<CreateLinkedPatientUseCase> {
  /**
   * Providers are stored rather than values, so nothing is fetched until get is called.
   */
  private final Provider<Account> accountProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<PatientApi> patientApiProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores the providers without calling any of them.
   */
  public CreateLinkedPatientUseCase_Factory(Provider<Account> accountProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<PatientApi> patientApiProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.accountProvider = accountProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.patientApiProvider = patientApiProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public CreateLinkedPatientUseCase get() {
    // Passes the values in the constructor's order: account, account repository, patient API,
    // thread executor, post-execution thread.
    return new CreateLinkedPatientUseCase(accountProvider.get(), accountRepositoryProvider.get(), patientApiProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Calls no provider; the returned factory calls them later, once per get.
   */
  public static CreateLinkedPatientUseCase_Factory create(Provider<Account> accountProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<PatientApi> patientApiProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CreateLinkedPatientUseCase_Factory(accountProvider, accountRepositoryProvider, patientApiProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds an instance directly from the given objects, with no provider involved.
   */
  public static CreateLinkedPatientUseCase newCreateLinkedPatientUseCase(Account account, AccountRepository accountRepository, PatientApi patientApi, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new CreateLinkedPatientUseCase(account, accountRepository, patientApi, threadExecutor, postExecutionThread);
  }
}
