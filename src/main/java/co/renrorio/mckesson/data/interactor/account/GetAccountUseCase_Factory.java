/*
 * Supplies GetAccountUseCase instances for injection. The constructor keeps nine providers: the
 * account API, the session repository, the loyalty terms preferences repository, the two
 * executors, and four other use cases for linked patients, patient pharmacies, one pharmacy and
 * the loyalty summary. Each get() resolves all nine in one pass and hands the results to the
 * GetAccountUseCase constructor, so an account use case is assembled from these collaborators at
 * the moment it is requested.
 */
package co.renrorio.mckesson.data.interactor.account;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.loyalty.GetLoyaltySummaryUseCase;
import co.renrorio.mckesson.data.interactor.patient.GetLinkedPatientsUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPatientPharmaciesUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase;
import co.renrorio.mckesson.data.repository.SessionRepository;
import co.renrorio.mckesson.data.repository.preferences.LoyaltyTermsPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new GetAccountUseCase from its providers.
 */
public final class GetAccountUseCase_Factory implements Factory<GetAccountUseCase> {
  private final Provider<AccountApi> accountApiProvider;

  /**
   * The four use-case providers are asked again on every get(). Whether that yields new use cases
   * or shared ones depends on how each provider is bound, which matters because several use cases
   * in this package keep state set by prepare.
   */
  private final Provider<GetLinkedPatientsUseCase> getLinkedPatientsUseCaseProvider;

  private final Provider<GetPatientPharmaciesUseCase> getPatientPharmaciesUseCaseProvider;

  private final Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<GetLoyaltySummaryUseCase> getLoyaltySummaryUseCaseProvider;

  private final Provider<LoyaltyTermsPreferencesRepository> loyaltyTermsPreferencesRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Only stores the providers; none is asked for a value here, so creating the factory does not
   * build any dependency.
   */
  public GetAccountUseCase_Factory(Provider<AccountApi> accountApiProvider, Provider<GetLinkedPatientsUseCase> getLinkedPatientsUseCaseProvider, Provider<GetPatientPharmaciesUseCase> getPatientPharmaciesUseCaseProvider, Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<GetLoyaltySummaryUseCase> getLoyaltySummaryUseCaseProvider, Provider<LoyaltyTermsPreferencesRepository> loyaltyTermsPreferencesRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    this.accountApiProvider = accountApiProvider;
    this.getLinkedPatientsUseCaseProvider = getLinkedPatientsUseCaseProvider;
    this.getPatientPharmaciesUseCaseProvider = getPatientPharmaciesUseCaseProvider;
    this.getPharmacyUseCaseProvider = getPharmacyUseCaseProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.getLoyaltySummaryUseCaseProvider = getLoyaltySummaryUseCaseProvider;
    this.loyaltyTermsPreferencesRepositoryProvider = loyaltyTermsPreferencesRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public GetAccountUseCase get() {
    // Arguments follow the constructor's parameter order, with the post-execution thread fifth and
    // the thread executor last. Since all nine types differ, a change to that order makes this
    // call and newGetAccountUseCase stop compiling until they are matched.
    return new GetAccountUseCase(accountApiProvider.get(), getLinkedPatientsUseCaseProvider.get(), getPatientPharmaciesUseCaseProvider.get(), getPharmacyUseCaseProvider.get(), postExecutionThreadProvider.get(), sessionRepositoryProvider.get(), getLoyaltySummaryUseCaseProvider.get(), loyaltyTermsPreferencesRepositoryProvider.get(), threadExecutorProvider.get());
  }

  /**
   * Returns a new factory on every call, never a shared one, and takes the providers in the same
   * nine-place order as the constructor.
   */
  public static GetAccountUseCase_Factory create(Provider<AccountApi> accountApiProvider, Provider<GetLinkedPatientsUseCase> getLinkedPatientsUseCaseProvider, Provider<GetPatientPharmaciesUseCase> getPatientPharmaciesUseCaseProvider, Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<GetLoyaltySummaryUseCase> getLoyaltySummaryUseCaseProvider, Provider<LoyaltyTermsPreferencesRepository> loyaltyTermsPreferencesRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    return new GetAccountUseCase_Factory(accountApiProvider, getLinkedPatientsUseCaseProvider, getPatientPharmaciesUseCaseProvider, getPharmacyUseCaseProvider, postExecutionThreadProvider, sessionRepositoryProvider, getLoyaltySummaryUseCaseProvider, loyaltyTermsPreferencesRepositoryProvider, threadExecutorProvider);
  }

  /**
   * Builds the use case from already resolved instances in the same order as get(), with no
   * provider involved.
   */
  public static GetAccountUseCase newGetAccountUseCase(AccountApi accountApi, GetLinkedPatientsUseCase getLinkedPatientsUseCase, GetPatientPharmaciesUseCase getPatientPharmaciesUseCase, GetPharmacyUseCase getPharmacyUseCase, PostExecutionThread postExecutionThread, SessionRepository sessionRepository, GetLoyaltySummaryUseCase getLoyaltySummaryUseCase, LoyaltyTermsPreferencesRepository loyaltyTermsPreferencesRepository, ThreadExecutor threadExecutor) {
    return new GetAccountUseCase(accountApi, getLinkedPatientsUseCase, getPatientPharmaciesUseCase, getPharmacyUseCase, postExecutionThread, sessionRepository, getLoyaltySummaryUseCase, loyaltyTermsPreferencesRepository, threadExecutor);
  }
}
