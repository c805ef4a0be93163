/*
 * Logs out in a fixed order. It reads the stored push device key, unsubscribes the device if the
 * key is not empty, unregisters the session in the repository, then deletes the loyalty card. Each
 * step is chained on the previous one's emission, so an error while unsubscribing stops the
 * session from being unregistered and the card from being deleted.
 */
package co.renrorio.mckesson.data.interactor.account

import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.UseCase
import co.renrorio.mckesson.data.interactor.notification.UnsubscribeDeviceUseCase
import co.renrorio.mckesson.data.repository.CardRepository
import co.renrorio.mckesson.data.repository.SessionRepository
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository
import com.google.common.base.Strings
import rx.Observable

/**
 * Logouts the currently active session and deletes any associated data (e.g. unsubscribes the
 * device from push notifications and deletes the loyalty card).
 */
class LogoutUseCase constructor(postExecutionThread: PostExecutionThread,
                                private val sessionRepository: SessionRepository, threadExecutor: ThreadExecutor,
                                private val pushNotificationRepository: PushNotificationRepository,
                                private val unsubscribeDeviceUseCase: UnsubscribeDeviceUseCase,
                                private val cardRepository: CardRepository) :
        UseCase<Void>(threadExecutor, postExecutionThread) {

    /**
     * Read lazily at subscription; a missing key becomes an empty string so the chain still emits
     * one value.
     */
    private val deviceKey: Observable<String>
        get() = Observable.fromCallable({ pushNotificationRepository.deviceKey ?: "" })

    override fun buildUseCaseObservable(): Observable<Void> {
        return deviceKey
                .flatMap { unsubscribeDevice(it) }
                .flatMap { unregisterSession() }
                .doOnNext { deleteLoyaltyCard() }
    }

    private fun unregisterSession(): Observable<Void> {
        // Emits null because Void has no instance; the value only signals that the repository call
        // finished.
        return Observable.fromCallable<Void>({
            sessionRepository.unregister()
            null
        })
    }

    private fun unsubscribeDevice(deviceKey: String): Observable<Void> {
        // An empty key skips the unsubscribe call but still emits one null, so the later steps
        // run.
        return if (Strings.isNullOrEmpty(deviceKey))
            Observable.just<Void>(null)
        else
            unsubscribeDeviceUseCase.prepare(deviceKey).buildUseCaseObservable()
    }

    /**
     * Runs only after unregisterSession has emitted, so the card is deleted last.
     */
    private fun deleteLoyaltyCard() {
        cardRepository.delete()
    }
}
