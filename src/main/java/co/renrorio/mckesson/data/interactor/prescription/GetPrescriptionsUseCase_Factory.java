/*
 * Builds GetPrescriptionsUseCase objects for Dagger from five providers: the account provider, the
 * patient API, the prescription API and the two threads. The use case reads the account from the
 * AccountProvider only when its observable is built, so the object handed over here is the
 * account's source, not a snapshot of it. The use case asks the patient API for the linked family
 * members and then the prescription API once per patient, which is why both APIs are injected.
 * Providers stay unresolved until get(), which calls each one again for every new use case.
 */
package co.renrorio.mckesson.data.interactor.prescription;

import co.renrorio.mckesson.data.api.patient.PatientApi;
import co.renrorio.mckesson.data.api.prescription.PrescriptionApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.provider.AccountProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new GetPrescriptionsUseCase from its providers.
 */
public final class GetPrescriptionsUseCase_Factory implements Factory<GetPrescriptionsUseCase> {
  /**
   * Provides the AccountProvider itself, hence the doubled name.
   */
  private final Provider<AccountProvider> accountProviderProvider;

  private final Provider<PatientApi> patientApiProvider;

  private final Provider<PrescriptionApi> prescriptionApiProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only stores the five providers, in the order the constructor takes them.
   */
  public GetPrescriptionsUseCase_Factory(Provider<AccountProvider> accountProviderProvider, Provider<PatientApi> patientApiProvider, Provider<PrescriptionApi> prescriptionApiProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.accountProviderProvider = accountProviderProvider;
    this.patientApiProvider = patientApiProvider;
    this.prescriptionApiProvider = prescriptionApiProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetPrescriptionsUseCase get() {
    return new GetPrescriptionsUseCase(accountProviderProvider.get(), patientApiProvider.get(), prescriptionApiProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Makes a factory from providers. The static method below skips providers and takes ready
   * objects.
   */
  public static GetPrescriptionsUseCase_Factory create(Provider<AccountProvider> accountProviderProvider, Provider<PatientApi> patientApiProvider, Provider<PrescriptionApi> prescriptionApiProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetPrescriptionsUseCase_Factory(accountProviderProvider, patientApiProvider, prescriptionApiProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetPrescriptionsUseCase newGetPrescriptionsUseCase(AccountProvider accountProvider, PatientApi patientApi, PrescriptionApi prescriptionApi, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetPrescriptionsUseCase(accountProvider, patientApi, prescriptionApi, threadExecutor, postExecutionThread);
  }
}
