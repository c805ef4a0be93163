/*
 * Fetches one message by its key through the message API and turns the reply into a Message. The
 * caller must call prepare with the key before the observable is built, because
 * buildUseCaseObservable reads that key.
 */
package co.renrorio.mckesson.data.interactor.message

import co.renrorio.mckesson.data.api.message.MessageApi
import co.renrorio.mckesson.data.api.message.response.MessageResponse
import co.renrorio.mckesson.data.exception.ServerFailureException
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import co.renrorio.mckesson.data.model.message.Message
import rx.Observable

class GetMessageDetailUseCase(
        private val messageApi: MessageApi,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread) :
        ApiUseCase<Message>(threadExecutor, postExecutionThread) {

    /**
     * This must be set by prepare before buildUseCaseObservable runs, since reading an unset
     * lateinit property throws UninitializedPropertyAccessException.
     */
    private lateinit var messageKey: String

    /**
     * It returns this so that setting the key and running the use case can be chained in one call.
     */
    fun prepare(messageKey: String): GetMessageDetailUseCase {
        this.messageKey = messageKey
        return this
    }

    override fun buildUseCaseObservable(): Observable<Message> {
        return messageApi.getMessageDetail(messageKey)
                .map { response -> transformResponse<MessageResponse>(response) }
                .map { response ->
                    if (response == null) {
                        // Throwing inside map ends the observable with onError carrying this
                        // exception, so subscribers get a failure rather than a null message.
                        throw ServerFailureException()
                    }
                    Message.fromResponse(response)
                }
    }
}
