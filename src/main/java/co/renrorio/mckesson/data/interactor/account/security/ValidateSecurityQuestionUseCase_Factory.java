/*
 * Supplies ValidateSecurityQuestionUseCase objects to Dagger. Each get() asks the account API,
 * post-execution thread and executor providers for one value each and passes them in the
 * constructor's order. An instance has no answer until its prepare runs, and building its
 * observable before then throws on the lateinit field. create() wraps providers, and
 * newValidateSecurityQuestionUseCase() builds from ready values.
 */
package co.renrorio.mckesson.data.interactor.account.security;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new ValidateSecurityQuestionUseCase from its providers.
 */
public final class ValidateSecurityQuestionUseCase_Factory implements Factory<ValidateSecurityQuestionUseCase> {
  private final Provider<AccountApi> accountApiProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public ValidateSecurityQuestionUseCase_Factory(Provider<AccountApi> accountApiProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    this.accountApiProvider = accountApiProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public ValidateSecurityQuestionUseCase get() {
    // Returns a new instance per call, so an answer prepared on one use case is never seen by
    // another.
    return new ValidateSecurityQuestionUseCase(accountApiProvider.get(), postExecutionThreadProvider.get(), threadExecutorProvider.get());
  }

  public static ValidateSecurityQuestionUseCase_Factory create(Provider<AccountApi> accountApiProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    return new ValidateSecurityQuestionUseCase_Factory(accountApiProvider, postExecutionThreadProvider, threadExecutorProvider);
  }

  /**
   * Builds directly from ready values, bypassing providers.
   */
  public static ValidateSecurityQuestionUseCase newValidateSecurityQuestionUseCase(AccountApi accountApi, PostExecutionThread postExecutionThread, ThreadExecutor threadExecutor) {
    return new ValidateSecurityQuestionUseCase(accountApi, postExecutionThread, threadExecutor);
  }
}
