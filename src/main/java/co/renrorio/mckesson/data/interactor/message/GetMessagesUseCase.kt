/*
 * Loads the message list from the API and turns each response item into a Message. Before passing
 * the list on, it stores it in the message repository under the key of the account that the
 * account provider returns. A failed response becomes an error signal, so nothing is saved in that
 * case.
 */
package co.renrorio.mckesson.data.interactor.message

import co.renrorio.mckesson.data.api.ApiResponse
import co.renrorio.mckesson.data.api.message.MessageApi
import co.renrorio.mckesson.data.api.message.response.MessageResponse
import co.renrorio.mckesson.data.exception.ServerFailureException
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.UseCase
import co.renrorio.mckesson.data.model.message.Message
import co.renrorio.mckesson.data.provider.AccountProvider
import co.renrorio.mckesson.data.repository.MessageRepository
import rx.Observable

class GetMessagesUseCase(private val accountProvider: AccountProvider,
                         private val messageApi: MessageApi,
                         private val messagesRepository: MessageRepository,
                         threadExecutor: ThreadExecutor,
                         postExecutionThread: PostExecutionThread) :
        UseCase<List<Message>>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(): Observable<List<Message>> {
        // flatMap is needed because transformResponse returns an Observable, which lets a failed
        // response reach subscribers as onError instead of as a thrown exception.
        return messageApi.getMessages()
                .flatMap { response -> transformResponse(response) }
                .map { messages -> save(messages) }
    }

    private fun save(messages: List<Message>): List<Message> {
        // Saving is a side step inside map, and the same list is returned unchanged, so
        // subscribers receive exactly what was passed to the repository.
        messagesRepository.save(messages, accountProvider.provide().key)
        return messages
    }

    private fun transformResponse(response: ApiResponse<List<MessageResponse>>): Observable<List<Message>> =
            if (response.hasFailed()) {
                Observable.error<List<Message>>(ServerFailureException("Failed to retrieve messages"))
            } else {
                // An empty body gives an empty list, which is still passed to save and emitted.
                Observable.just(response.body.map { Message.fromResponse(it) })
            }
}
