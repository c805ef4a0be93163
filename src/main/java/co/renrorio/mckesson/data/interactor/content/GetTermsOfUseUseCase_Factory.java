/*
 * Gives Dagger GetTermsOfUseUseCase objects. The constructor stores five providers, and each get()
 * asks every provider for one value, passing them in the use case's parameter order: content API
 * and repositories first, executors last. Each instance starts with useStoredCopy false, so it
 * falls back to the stored terms only after prepare(true). create() wraps providers, and
 * newGetTermsOfUseUseCase() builds from ready values.
 */
package co.renrorio.mckesson.data.interactor.content;

import co.renrorio.mckesson.data.api.content.ContentApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.repository.PolicyRepository;
import co.renrorio.mckesson.data.repository.preferences.TermsOfUsePreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new GetTermsOfUseUseCase from its providers.
 */
public final class GetTermsOfUseUseCase_Factory implements Factory<GetTermsOfUseUseCase> {
  private final Provider<ContentApi> contentApiProvider;

  /**
   * The use case writes each fetched copy to this repository and reads its fallback copy from it.
   */
  private final Provider<PolicyRepository> policyRepositoryProvider;

  /**
   * The use case's renewal check reads the last update date from these preferences and writes the
   * show-terms flag to them.
   */
  private final Provider<TermsOfUsePreferencesRepository> termsOfUsePreferencesRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetTermsOfUseUseCase_Factory(Provider<ContentApi> contentApiProvider, Provider<PolicyRepository> policyRepositoryProvider, Provider<TermsOfUsePreferencesRepository> termsOfUsePreferencesRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.contentApiProvider = contentApiProvider;
    this.policyRepositoryProvider = policyRepositoryProvider;
    this.termsOfUsePreferencesRepositoryProvider = termsOfUsePreferencesRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetTermsOfUseUseCase get() {
    // Every call yields a new instance, so a useStoredCopy value set by prepare on one instance
    // does not carry to the next. Each provider is asked once, left to right.
    return new GetTermsOfUseUseCase(contentApiProvider.get(), policyRepositoryProvider.get(), termsOfUsePreferencesRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static way to obtain the factory. It stores the providers without calling any of them.
   */
  public static GetTermsOfUseUseCase_Factory create(Provider<ContentApi> contentApiProvider, Provider<PolicyRepository> policyRepositoryProvider, Provider<TermsOfUsePreferencesRepository> termsOfUsePreferencesRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetTermsOfUseUseCase_Factory(contentApiProvider, policyRepositoryProvider, termsOfUsePreferencesRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds directly from ready values, in the same parameter order as the constructor.
   */
  public static GetTermsOfUseUseCase newGetTermsOfUseUseCase(ContentApi contentApi, PolicyRepository policyRepository, TermsOfUsePreferencesRepository termsOfUsePreferencesRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetTermsOfUseUseCase(contentApi, policyRepository, termsOfUsePreferencesRepository, threadExecutor, postExecutionThread);
  }
}
