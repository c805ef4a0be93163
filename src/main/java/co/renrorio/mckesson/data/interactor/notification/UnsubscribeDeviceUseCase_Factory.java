/*
 * Creates UnsubscribeDeviceUseCase instances from providers of the notification API, the push
 * notification repository and the two executors, calling them only inside get(). The factory keeps
 * nothing but these providers, so each get() returns a new use case built from whatever they
 * return then. create() returns a factory for given providers, and newUnsubscribeDeviceUseCase
 * builds the use case from instances without any provider.
 */
package co.renrorio.mckesson.data.interactor.notification;

import co.renrorio.mckesson.data.api.notification.NotificationApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new UnsubscribeDeviceUseCase from its providers.
 */
public final class UnsubscribeDeviceUseCase_Factory implements Factory<UnsubscribeDeviceUseCase> {
  /**
   * The API comes first in the constructor, ahead of the repository and both executors.
   */
  private final Provider<NotificationApi> notificationApiProvider;

  /**
   * Supplies the push notification repository, the same type from which SubscribeDeviceUseCase
   * reads the stored device key.
   */
  private final Provider<PushNotificationRepository> pushNotificationRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores the four providers, and none is called until get().
   */
  public UnsubscribeDeviceUseCase_Factory(Provider<NotificationApi> notificationApiProvider, Provider<PushNotificationRepository> pushNotificationRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.notificationApiProvider = notificationApiProvider;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UnsubscribeDeviceUseCase get() {
    // The providers are called in constructor order: API, repository, thread executor,
    // post-execution thread.
    return new UnsubscribeDeviceUseCase(notificationApiProvider.get(), pushNotificationRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static UnsubscribeDeviceUseCase_Factory create(Provider<NotificationApi> notificationApiProvider, Provider<PushNotificationRepository> pushNotificationRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UnsubscribeDeviceUseCase_Factory(notificationApiProvider, pushNotificationRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static UnsubscribeDeviceUseCase newUnsubscribeDeviceUseCase(NotificationApi notificationApi, PushNotificationRepository pushNotificationRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new UnsubscribeDeviceUseCase(notificationApi, pushNotificationRepository, threadExecutor, postExecutionThread);
  }
}
