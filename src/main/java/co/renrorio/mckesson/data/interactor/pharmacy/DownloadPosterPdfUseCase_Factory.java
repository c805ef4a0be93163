/*
 * Dagger factory for DownloadPosterPdfUseCase, with three providers. get calls each of them on
 * every call, and create only wraps them. The static new method builds an instance from ready
 * objects.
 */
package co.renrorio.mckesson.data.interactor.pharmacy;

import co.renrorio.mckesson.data.bridge.LanguageProvider;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new DownloadPosterPdfUseCase from its providers.
 */
public final class DownloadPosterPdfUseCase_Factory implements Factory<DownloadPosterPdfUseCase> {
  /**
   * Declared in the constructor's order, with the post-execution thread first and the language
   * provider last.
   */
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<LanguageProvider> languageProviderProvider;

  /**
   * Keeps the providers without calling them.
   */
  public DownloadPosterPdfUseCase_Factory(Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<LanguageProvider> languageProviderProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.languageProviderProvider = languageProviderProvider;
  }

  @Override
  public DownloadPosterPdfUseCase get() {
    // Each new instance also creates its own OkHttpClient, so instances made here share no HTTP
    // client.
    return new DownloadPosterPdfUseCase(postExecutionThreadProvider.get(), threadExecutorProvider.get(), languageProviderProvider.get());
  }

  /**
   * None of the providers is called until get runs.
   */
  public static DownloadPosterPdfUseCase_Factory create(Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<LanguageProvider> languageProviderProvider) {
    return new DownloadPosterPdfUseCase_Factory(postExecutionThreadProvider, threadExecutorProvider, languageProviderProvider);
  }

  /**
   * Builds from the given objects without any provider.
   */
  public static DownloadPosterPdfUseCase newDownloadPosterPdfUseCase(PostExecutionThread postExecutionThread, ThreadExecutor threadExecutor, LanguageProvider languageProvider) {
    return new DownloadPosterPdfUseCase(postExecutionThread, threadExecutor, languageProvider);
  }
}
