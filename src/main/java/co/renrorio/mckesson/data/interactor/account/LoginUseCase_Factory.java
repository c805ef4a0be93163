/*
 * Supplies LoginUseCase instances for injection. It keeps nine providers: the account API,
 * fingerprint authentication, the push notification and terms-of-use preference repositories, the
 * two executors, and three other collaborators, GetAccountUseCase, RefreshSessionObservable and
 * SubscribeDeviceUseCase. Each get() resolves all nine in one pass and hands them to the
 * LoginUseCase constructor in its parameter order.
 */
package co.renrorio.mckesson.data.interactor.account;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.helper.FingerprintAuthentication;
import co.renrorio.mckesson.data.interactor.notification.SubscribeDeviceUseCase;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;
import co.renrorio.mckesson.data.repository.preferences.TermsOfUsePreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new LoginUseCase from its providers.
 */
public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider<AccountApi> accountApiProvider;

  private final Provider<FingerprintAuthentication> fingerprintAuthenticationProvider;

  /**
   * When this provider is a GetAccountUseCase_Factory, each resolution builds a whole
   * GetAccountUseCase with its own nine dependencies, so one LoginUseCase pulls in that full
   * chain.
   */
  private final Provider<GetAccountUseCase> getAccountUseCaseProvider;

  private final Provider<PushNotificationRepository> pushNotificationRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * When this provider is a RefreshSessionObservable_Factory, each resolution builds a new
   * RefreshSessionObservable from the account API and session repository providers.
   */
  private final Provider<RefreshSessionObservable> refreshSessionObservableProvider;

  private final Provider<SubscribeDeviceUseCase> subscribeDeviceUseCaseProvider;

  private final Provider<TermsOfUsePreferencesRepository> termsOfUsePreferencesRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Only stores the providers. The order here is the one create takes, and it matches the
   * LoginUseCase constructor.
   */
  public LoginUseCase_Factory(Provider<AccountApi> accountApiProvider, Provider<FingerprintAuthentication> fingerprintAuthenticationProvider, Provider<GetAccountUseCase> getAccountUseCaseProvider, Provider<PushNotificationRepository> pushNotificationRepositoryProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<RefreshSessionObservable> refreshSessionObservableProvider, Provider<SubscribeDeviceUseCase> subscribeDeviceUseCaseProvider, Provider<TermsOfUsePreferencesRepository> termsOfUsePreferencesRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    this.accountApiProvider = accountApiProvider;
    this.fingerprintAuthenticationProvider = fingerprintAuthenticationProvider;
    this.getAccountUseCaseProvider = getAccountUseCaseProvider;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.refreshSessionObservableProvider = refreshSessionObservableProvider;
    this.subscribeDeviceUseCaseProvider = subscribeDeviceUseCaseProvider;
    this.termsOfUsePreferencesRepositoryProvider = termsOfUsePreferencesRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public LoginUseCase get() {
    // All nine types differ, so if the LoginUseCase constructor changes order, this call and
    // newLoginUseCase stop compiling until both are updated. No provider is resolved more than
    // once per call.
    return new LoginUseCase(accountApiProvider.get(), fingerprintAuthenticationProvider.get(), getAccountUseCaseProvider.get(), pushNotificationRepositoryProvider.get(), postExecutionThreadProvider.get(), refreshSessionObservableProvider.get(), subscribeDeviceUseCaseProvider.get(), termsOfUsePreferencesRepositoryProvider.get(), threadExecutorProvider.get());
  }

  /**
   * Returns a fresh factory each time; the providers stay unresolved until get().
   */
  public static LoginUseCase_Factory create(Provider<AccountApi> accountApiProvider, Provider<FingerprintAuthentication> fingerprintAuthenticationProvider, Provider<GetAccountUseCase> getAccountUseCaseProvider, Provider<PushNotificationRepository> pushNotificationRepositoryProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<RefreshSessionObservable> refreshSessionObservableProvider, Provider<SubscribeDeviceUseCase> subscribeDeviceUseCaseProvider, Provider<TermsOfUsePreferencesRepository> termsOfUsePreferencesRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    return new LoginUseCase_Factory(accountApiProvider, fingerprintAuthenticationProvider, getAccountUseCaseProvider, pushNotificationRepositoryProvider, postExecutionThreadProvider, refreshSessionObservableProvider, subscribeDeviceUseCaseProvider, termsOfUsePreferencesRepositoryProvider, threadExecutorProvider);
  }

  /**
   * Direct construction from resolved instances, in the same nine-place order as get().
   */
  public static LoginUseCase newLoginUseCase(AccountApi accountApi, FingerprintAuthentication fingerprintAuthentication, GetAccountUseCase getAccountUseCase, PushNotificationRepository pushNotificationRepository, PostExecutionThread postExecutionThread, RefreshSessionObservable refreshSessionObservable, SubscribeDeviceUseCase subscribeDeviceUseCase, TermsOfUsePreferencesRepository termsOfUsePreferencesRepository, ThreadExecutor threadExecutor) {
    return new LoginUseCase(accountApi, fingerprintAuthentication, getAccountUseCase, pushNotificationRepository, postExecutionThread, refreshSessionObservable, subscribeDeviceUseCase, termsOfUsePreferencesRepository, threadExecutor);
  }
}
