/*
 * Sends a dismiss request for the message key set by prepare() and emits what the API returns.
 * prepare() must run before the observable is built, or reading the lateinit key throws. prepare()
 * returns this, so the two calls chain.
 */
package co.renrorio.mckesson.data.interactor.message

import co.renrorio.mckesson.data.api.message.MessageApi
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.UseCase
import rx.Observable

/**
 * Dismisses a message on the server, so it is no longer listed.
 */
class DismissMessageUseCase(threadExecutor: ThreadExecutor,
                            postExecutionThread: PostExecutionThread,
                            private val messageApi: MessageApi) :
        UseCase<Void>(threadExecutor, postExecutionThread) {

    private lateinit var messageKey: String

    fun prepare(messageKey: String): DismissMessageUseCase {
        this.messageKey = messageKey
        return this
    }

    /**
     * Built on each call with the key current at that moment.
     */
    override fun buildUseCaseObservable(): Observable<Void> = messageApi.dismissMessage(messageKey)
}
