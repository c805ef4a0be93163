/*
 * Provides SearchPharmacyUseCase instances to Dagger from five providers, passed in the
 * constructor's order: phone location use case, distance-sorting use case, pharmacy API,
 * post-execution thread, thread executor. create wraps providers into a factory, and
 * newSearchPharmacyUseCase builds directly from resolved objects.
 */
package co.renrorio.mckesson.data.interactor.pharmacy;

import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.location.GetPhoneLocationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new SearchPharmacyUseCase from its providers.
 */
public final class SearchPharmacyUseCase_Factory implements Factory<SearchPharmacyUseCase> {
  /**
   * This is resolved only in get(). The location use case it yields is embedded in each search's
   * chain.
   */
  private final Provider<GetPhoneLocationUseCase> getPhoneLocationUseCaseProvider;

  /**
   * The instance resolved here is prepared again for every location value that has a position. It
   * belongs to the search use case it is handed to unless its binding is shared.
   */
  private final Provider<UpdatePharmacyListBasedOnLocationUseCase> updatePharmacyListBasedOnLocationUseCaseProvider;

  private final Provider<PharmacyApi> pharmacyApiProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * This stores the five providers without calling them, so building the factory constructs
   * neither use case nor API.
   */
  public SearchPharmacyUseCase_Factory(Provider<GetPhoneLocationUseCase> getPhoneLocationUseCaseProvider, Provider<UpdatePharmacyListBasedOnLocationUseCase> updatePharmacyListBasedOnLocationUseCaseProvider, Provider<PharmacyApi> pharmacyApiProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    this.getPhoneLocationUseCaseProvider = getPhoneLocationUseCaseProvider;
    this.updatePharmacyListBasedOnLocationUseCaseProvider = updatePharmacyListBasedOnLocationUseCaseProvider;
    this.pharmacyApiProvider = pharmacyApiProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  /**
   * Resolves all five providers and returns a new search use case with no banner set.
   */
  @Override
  public SearchPharmacyUseCase get() {
    return new SearchPharmacyUseCase(getPhoneLocationUseCaseProvider.get(), updatePharmacyListBasedOnLocationUseCaseProvider.get(), pharmacyApiProvider.get(), postExecutionThreadProvider.get(), threadExecutorProvider.get());
  }

  public static SearchPharmacyUseCase_Factory create(Provider<GetPhoneLocationUseCase> getPhoneLocationUseCaseProvider, Provider<UpdatePharmacyListBasedOnLocationUseCase> updatePharmacyListBasedOnLocationUseCaseProvider, Provider<PharmacyApi> pharmacyApiProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    return new SearchPharmacyUseCase_Factory(getPhoneLocationUseCaseProvider, updatePharmacyListBasedOnLocationUseCaseProvider, pharmacyApiProvider, postExecutionThreadProvider, threadExecutorProvider);
  }

  /**
   * This is for callers holding ready objects, and its argument order must stay the same as in
   * get() and the constructor.
   */
  public static SearchPharmacyUseCase newSearchPharmacyUseCase(GetPhoneLocationUseCase getPhoneLocationUseCase, UpdatePharmacyListBasedOnLocationUseCase updatePharmacyListBasedOnLocationUseCase, PharmacyApi pharmacyApi, PostExecutionThread postExecutionThread, ThreadExecutor threadExecutor) {
    return new SearchPharmacyUseCase(getPhoneLocationUseCase, updatePharmacyListBasedOnLocationUseCase, pharmacyApi, postExecutionThread, threadExecutor);
  }
}
