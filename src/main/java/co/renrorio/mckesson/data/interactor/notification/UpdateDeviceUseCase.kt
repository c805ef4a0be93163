/*
 * Sends a device's new token to the notification server under the given device key and returns the
 * API call's observable unchanged. prepare must run first, because both fields are lateinit and
 * building the observable before prepare throws.
 */
package co.renrorio.mckesson.data.interactor.notification

import co.renrorio.mckesson.data.api.notification.NotificationApi
import co.renrorio.mckesson.data.api.notification.request.DeviceRequest
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.UseCase
import rx.Observable

/**
 * Gives a subscribed device its new messaging token.
 */
class UpdateDeviceUseCase(private val notificationApi: NotificationApi,
                          threadExecutor: ThreadExecutor,
                          postExecutionThread: PostExecutionThread) :
        UseCase<Void>(threadExecutor, postExecutionThread) {

    private lateinit var deviceKey: String
    private lateinit var token: String

    /**
     * Overwrites any earlier values and returns this, so calls can be chained.
     */
    fun prepare(deviceKey: String, token: String): UpdateDeviceUseCase {
        this.deviceKey = deviceKey
        this.token = token
        return this
    }

    override fun buildUseCaseObservable(): Observable<Void> =
            notificationApi.update(deviceKey, DeviceRequest(token))
}
