/*
 * Builds SubscribeDeviceUseCase instances from five providers: the notification API, both
 * executors, the push notification repository and the unsubscribe use case. Every get() asks each
 * provider again, so a new subscribe use case also receives whatever UnsubscribeDeviceUseCase its
 * provider returns at that moment. The subscribe use case calls prepare() on that unsubscribe
 * instance, so the instance it receives is the one whose key gets overwritten. create() builds the
 * factory from providers, and newSubscribeDeviceUseCase takes ready instances instead.
 */
package co.renrorio.mckesson.data.interactor.notification;

import co.renrorio.mckesson.data.api.notification.NotificationApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new SubscribeDeviceUseCase from its providers.
 */
public final class SubscribeDeviceUseCase_Factory implements Factory<SubscribeDeviceUseCase> {
  private final Provider<NotificationApi> notificationApiProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<PushNotificationRepository> pushNotificationRepositoryProvider;

  /**
   * Supplies the UnsubscribeDeviceUseCase that is chained before a subscription whenever a device
   * key is stored.
   */
  private final Provider<UnsubscribeDeviceUseCase> unsubscribeDeviceUseCaseProvider;

  /**
   * Only stores the providers, so no dependency, the unsubscribe use case included, is created
   * here.
   */
  public SubscribeDeviceUseCase_Factory(Provider<NotificationApi> notificationApiProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<PushNotificationRepository> pushNotificationRepositoryProvider, Provider<UnsubscribeDeviceUseCase> unsubscribeDeviceUseCaseProvider) {
    this.notificationApiProvider = notificationApiProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
    this.unsubscribeDeviceUseCaseProvider = unsubscribeDeviceUseCaseProvider;
  }

  @Override
  public SubscribeDeviceUseCase get() {
    // Arguments follow the constructor: API, thread executor, post-execution thread, repository,
    // then the unsubscribe use case.
    return new SubscribeDeviceUseCase(notificationApiProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), pushNotificationRepositoryProvider.get(), unsubscribeDeviceUseCaseProvider.get());
  }

  public static SubscribeDeviceUseCase_Factory create(Provider<NotificationApi> notificationApiProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<PushNotificationRepository> pushNotificationRepositoryProvider, Provider<UnsubscribeDeviceUseCase> unsubscribeDeviceUseCaseProvider) {
    return new SubscribeDeviceUseCase_Factory(notificationApiProvider, threadExecutorProvider, postExecutionThreadProvider, pushNotificationRepositoryProvider, unsubscribeDeviceUseCaseProvider);
  }

  public static SubscribeDeviceUseCase newSubscribeDeviceUseCase(NotificationApi notificationApi, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, PushNotificationRepository pushNotificationRepository, UnsubscribeDeviceUseCase unsubscribeDeviceUseCase) {
    return new SubscribeDeviceUseCase(notificationApi, threadExecutor, postExecutionThread, pushNotificationRepository, unsubscribeDeviceUseCase);
  }
}
