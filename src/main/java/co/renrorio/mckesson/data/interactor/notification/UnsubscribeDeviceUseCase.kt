/*
 * Unsubscribes this device from push notifications on the server. It then deletes the stored
 * device key and turns notifications off locally. prepare must set the device key before the
 * observable is built. One specific API error code is turned into a normal emission, so the local
 * cleanup also runs in that case.
 */
package co.renrorio.mckesson.data.interactor.notification

import co.renrorio.mckesson.data.api.notification.NotificationApi
import co.renrorio.mckesson.data.exception.ApiResponseException
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.UseCase
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository
import rx.Observable

class UnsubscribeDeviceUseCase(private val notificationApi: NotificationApi,
                               private val pushNotificationRepository: PushNotificationRepository,
                               threadExecutor: ThreadExecutor,
                               postExecutionThread: PostExecutionThread) :
        UseCase<Void>(threadExecutor, postExecutionThread) {

    private lateinit var deviceKey: String

    fun prepare(deviceKey: String): UnsubscribeDeviceUseCase {
        this.deviceKey = deviceKey
        return this
    }

    public override fun buildUseCaseObservable(): Observable<Void> {
        return notificationApi.unsubscribe(deviceKey)
                .onErrorResumeNext { handleError(it) }
                .doOnNext { removeDeviceKey() }
    }

    // An API error with code "404.3" is treated as a successful unsubscribe
    private fun handleError(throwable: Throwable): Observable<Void> =
        if (throwable is ApiResponseException && throwable.code == "404.3") {
            // This emits a single null item, and that item is what triggers doOnNext and the local
            // cleanup.
            Observable.just(null)
        } else {
            Observable.error(throwable)
        }

    private fun removeDeviceKey() {
        pushNotificationRepository.deleteDeviceKey()
        pushNotificationRepository.setNotificationsEnabled(false)
    }
}
