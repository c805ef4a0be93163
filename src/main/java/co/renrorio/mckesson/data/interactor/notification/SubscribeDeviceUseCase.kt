/*
 * Chains an optional unsubscribe, the subscribe call and two preference writes into one
 * Observable<Void>. A null or empty stored key skips straight to subscribing. Otherwise the
 * injected unsubscribe use case is prepared with that key and its observable is built here, so it
 * runs as part of this stream. The new key and the enabled flag are saved only after the API
 * answers.
 */
package co.renrorio.mckesson.data.interactor.notification

import co.renrorio.mckesson.data.api.notification.NotificationApi
import co.renrorio.mckesson.data.api.notification.request.DeviceRequest
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.UseCase
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository
import rx.Observable

/**
 * Subscribes the device to the signed-in user's push notifications with its messaging token. A
 * device already subscribed is unsubscribed first, so it is never subscribed twice. The new device
 * key is kept and notifications are marked enabled.
 */
class SubscribeDeviceUseCase(private val notificationApi: NotificationApi,
                             threadExecutor: ThreadExecutor,
                             postExecutionThread: PostExecutionThread,
                             private val pushNotificationRepository: PushNotificationRepository,
                             private val unsubscribeDeviceUseCase: UnsubscribeDeviceUseCase) :
        UseCase<Void>(threadExecutor, postExecutionThread) {

    private var token: String? = null

    fun prepare(token: String?): SubscribeDeviceUseCase {
        this.token = token
        return this
    }

    public override fun buildUseCaseObservable(): Observable<Void> {
        // A null token fails the stream with an IllegalStateException, and no request is sent.
        val token = token ?: return Observable.error(IllegalStateException("No messaging token to subscribe with."))
        // Read when the observable is built, not when it is subscribed.
        val deviceKey = pushNotificationRepository.deviceKey
        // Observable.just(null) emits one item, so the flatMap still runs once. An empty
        // Observable would skip the subscribe call.
        val unsubscribe: Observable<Void> =
                if (deviceKey.isNullOrEmpty()) Observable.just(null)
                else unsubscribeDeviceUseCase.prepare(deviceKey).buildUseCaseObservable()
        return unsubscribe
                .flatMap { notificationApi.subscribe(DeviceRequest(token)) }
                .map {
                    pushNotificationRepository.deviceKey = it.body.deviceKey
                    pushNotificationRepository.setNotificationsEnabled(true)
                    // Maps the result to null so the stream stays Observable<Void>.
                    null
                }
    }
}
