/*
 * Marks one message as read on the server, then in the local repository. The key must be set
 * through prepare first. doOnCompleted runs only when the API observable completes, so an API
 * error leaves the local read state untouched.
 */
package co.renrorio.mckesson.data.interactor.message

import co.renrorio.mckesson.data.api.message.MessageApi
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.UseCase
import co.renrorio.mckesson.data.repository.MessageRepository
import rx.Observable

class ReadMessageUseCase(threadExecutor: ThreadExecutor,
                         postExecutionThread: PostExecutionThread,
                         private val messageApi: MessageApi,
                         private val messageRepository: MessageRepository) :
        UseCase<Void>(threadExecutor, postExecutionThread) {

    private lateinit var messageKey: String

    fun prepare(messageKey: String): ReadMessageUseCase {
        this.messageKey = messageKey
        return this
    }

    override fun buildUseCaseObservable(): Observable<Void> {
        return messageApi.readMessage(messageKey)
                .doOnCompleted { save() }
    }

    private fun save() {
        messageRepository.read(messageKey)
    }
}
