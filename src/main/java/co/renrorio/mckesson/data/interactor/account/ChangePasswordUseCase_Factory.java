/*
 * Supplies ChangePasswordUseCase objects from six providers, one for each constructor parameter.
 * create only stores them, and get resolves all six every time. Each get therefore returns a
 * separate use case whose prepared passwords are its own. newChangePasswordUseCase takes ready
 * instances for callers that already hold them.
 */
package co.renrorio.mckesson.data.interactor.account;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.helper.FingerprintAuthentication;
import co.renrorio.mckesson.data.repository.SessionRepository;
import co.renrorio.mckesson.data.repository.preferences.UserPasswordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new ChangePasswordUseCase from its providers.
 */
public final class ChangePasswordUseCase_Factory implements Factory<ChangePasswordUseCase> {
  /**
   * Kept unresolved until get, like the five providers below it, so each built use case receives
   * the API instance the provider returns at that moment.
   */
  private final Provider<AccountApi> accountApiProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserPasswordRepository> userPasswordRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * The executor is the fifth constructor argument here, although UseCase's own constructor takes
   * it first; the order of this class's parameters is what counts.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<FingerprintAuthentication> fingerprintAuthenticationProvider;

  public ChangePasswordUseCase_Factory(Provider<AccountApi> accountApiProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<UserPasswordRepository> userPasswordRepositoryProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<FingerprintAuthentication> fingerprintAuthenticationProvider) {
    this.accountApiProvider = accountApiProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userPasswordRepositoryProvider = userPasswordRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.fingerprintAuthenticationProvider = fingerprintAuthenticationProvider;
  }

  @Override
  public ChangePasswordUseCase get() {
    // Arguments must follow the Kotlin constructor exactly: account API, post-execution thread,
    // password repository, session repository, executor, then fingerprint authentication. Swapping
    // two providers of different types would not compile.
    return new ChangePasswordUseCase(accountApiProvider.get(), postExecutionThreadProvider.get(), userPasswordRepositoryProvider.get(), sessionRepositoryProvider.get(), threadExecutorProvider.get(), fingerprintAuthenticationProvider.get());
  }

  public static ChangePasswordUseCase_Factory create(Provider<AccountApi> accountApiProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<UserPasswordRepository> userPasswordRepositoryProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<FingerprintAuthentication> fingerprintAuthenticationProvider) {
    // Only stores the six providers; nothing is resolved until get runs.
    return new ChangePasswordUseCase_Factory(accountApiProvider, postExecutionThreadProvider, userPasswordRepositoryProvider, sessionRepositoryProvider, threadExecutorProvider, fingerprintAuthenticationProvider);
  }

  public static ChangePasswordUseCase newChangePasswordUseCase(AccountApi accountApi, PostExecutionThread postExecutionThread, UserPasswordRepository userPasswordRepository, SessionRepository sessionRepository, ThreadExecutor threadExecutor, FingerprintAuthentication fingerprintAuthentication) {
    // Builds the use case directly from instances, with the same argument order as get.
    return new ChangePasswordUseCase(accountApi, postExecutionThread, userPasswordRepository, sessionRepository, threadExecutor, fingerprintAuthentication);
  }
}
