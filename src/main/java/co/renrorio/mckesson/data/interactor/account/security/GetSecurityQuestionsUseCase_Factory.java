/*
 * Hands Dagger GetSecurityQuestionsUseCase objects built from a content API provider plus the two
 * thread providers. Each get() asks every provider for one value and passes them in the
 * constructor's order, API first. The use case needs no prepare step, so each instance can be used
 * as soon as get() returns. create() wraps providers, and newGetSecurityQuestionsUseCase() builds
 * from ready values.
 */
package co.renrorio.mckesson.data.interactor.account.security;

import co.renrorio.mckesson.data.api.content.ContentApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new GetSecurityQuestionsUseCase from its providers.
 */
public final class GetSecurityQuestionsUseCase_Factory implements Factory<GetSecurityQuestionsUseCase> {
  /**
   * This is a content API provider, matching the API the use case fetches its question list from.
   */
  private final Provider<ContentApi> contentApiProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public GetSecurityQuestionsUseCase_Factory(Provider<ContentApi> contentApiProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    this.contentApiProvider = contentApiProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public GetSecurityQuestionsUseCase get() {
    // Returns a new instance per call, with each provider asked once, left to right.
    return new GetSecurityQuestionsUseCase(contentApiProvider.get(), postExecutionThreadProvider.get(), threadExecutorProvider.get());
  }

  public static GetSecurityQuestionsUseCase_Factory create(Provider<ContentApi> contentApiProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    return new GetSecurityQuestionsUseCase_Factory(contentApiProvider, postExecutionThreadProvider, threadExecutorProvider);
  }

  /**
   * Builds directly from ready values, bypassing providers.
   */
  public static GetSecurityQuestionsUseCase newGetSecurityQuestionsUseCase(ContentApi contentApi, PostExecutionThread postExecutionThread, ThreadExecutor threadExecutor) {
    return new GetSecurityQuestionsUseCase(contentApi, postExecutionThread, threadExecutor);
  }
}
