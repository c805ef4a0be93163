/*
 * Supplies GetHistoryUseCase instances for injection. It keeps six providers: the two executors,
 * the account, patient and pharmacy APIs, and the account provider. Each get() resolves all six
 * and passes them in the use case constructor order. The use case takes no prepare call, so a
 * fresh instance is ready to build its observable.
 */
package co.renrorio.mckesson.data.interactor.account;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.api.patient.PatientApi;
import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.provider.AccountProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new GetHistoryUseCase from its providers.
 */
public final class GetHistoryUseCase_Factory implements Factory<GetHistoryUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<PatientApi> patientApiProvider;

  private final Provider<PharmacyApi> pharmacyApiProvider;

  /**
   * Resolved once per get(), so a use case keeps the AccountProvider it was built with. The
   * patient itself is read from it each time the use case builds its observable.
   */
  private final Provider<AccountProvider> accountProviderProvider;

  public GetHistoryUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AccountApi> accountApiProvider, Provider<PatientApi> patientApiProvider, Provider<PharmacyApi> pharmacyApiProvider, Provider<AccountProvider> accountProviderProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.accountApiProvider = accountApiProvider;
    this.patientApiProvider = patientApiProvider;
    this.pharmacyApiProvider = pharmacyApiProvider;
    this.accountProviderProvider = accountProviderProvider;
  }

  @Override
  public GetHistoryUseCase get() {
    // The executors come first here, unlike ForgotPasswordUseCase, whose API comes first. The
    // argument order follows each use case's own constructor.
    return new GetHistoryUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), accountApiProvider.get(), patientApiProvider.get(), pharmacyApiProvider.get(), accountProviderProvider.get());
  }

  /**
   * Returns a new factory each call; no provider is asked for a value yet.
   */
  public static GetHistoryUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AccountApi> accountApiProvider, Provider<PatientApi> patientApiProvider, Provider<PharmacyApi> pharmacyApiProvider, Provider<AccountProvider> accountProviderProvider) {
    return new GetHistoryUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, accountApiProvider, patientApiProvider, pharmacyApiProvider, accountProviderProvider);
  }

  /**
   * Builds the use case directly from resolved dependencies, bypassing the providers.
   */
  public static GetHistoryUseCase newGetHistoryUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, AccountApi accountApi, PatientApi patientApi, PharmacyApi pharmacyApi, AccountProvider accountProvider) {
    return new GetHistoryUseCase(threadExecutor, postExecutionThread, accountApi, patientApi, pharmacyApi, accountProvider);
  }
}
