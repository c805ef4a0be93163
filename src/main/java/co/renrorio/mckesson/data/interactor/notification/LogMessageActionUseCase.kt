/*
 * prepare() stores a message key, an action and a flag, and the built observable wraps the action
 * and flag in a MessageLoggerRequest sent for that key. The key and action are lateinit, so
 * building before prepare() throws. isDetail starts as false.
 */
package co.renrorio.mckesson.data.interactor.notification

import co.renrorio.mckesson.data.api.message.MessageApi
import co.renrorio.mckesson.data.api.message.request.MessageLoggerRequest
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.UseCase
import rx.Observable

/**
 * Records that the user took one of a message's actions, from the list or from its details.
 */
class LogMessageActionUseCase(threadExecutor: ThreadExecutor,
                              postExecutionThread: PostExecutionThread,
                              private val messageApi: MessageApi) :
        UseCase<Void>(threadExecutor, postExecutionThread) {

    private lateinit var messageKey: String
    private lateinit var action: String
    private var isDetail = false

    /**
     * Overwrites all three values on every call and returns this for chaining, so a reused
     * instance sends only the latest values.
     */
    fun prepare(messageKey: String, action: String, isDetail: Boolean): LogMessageActionUseCase {
        this.messageKey = messageKey
        this.action = action
        this.isDetail = isDetail
        return this
    }

    override fun buildUseCaseObservable(): Observable<Void> =
            messageApi.logMessageAction(messageKey, MessageLoggerRequest(action, isDetail))
}
