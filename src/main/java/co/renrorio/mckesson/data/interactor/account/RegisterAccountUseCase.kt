package co.renrorio.mckesson.data.interactor.account

import co.renrorio.mckesson.data.api.account.AccountApi
import co.renrorio.mckesson.data.api.account.request.RegisterAccountRequest
import co.renrorio.mckesson.data.api.account.response.RegisterAccountResponse
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import rx.Observable

/**
 * Creates the account. The answer holds the link request to a pharmacy's records when the server
 * found the patient there, and may be null when it found nothing.
 */
class RegisterAccountUseCase(private val accountApi: AccountApi,
                             postExecutionThread: PostExecutionThread,
                             threadExecutor: ThreadExecutor) :
        ApiUseCase<RegisterAccountResponse>(threadExecutor, postExecutionThread) {

    private lateinit var request: RegisterAccountRequest

    fun prepare(request: RegisterAccountRequest): RegisterAccountUseCase {
        this.request = request
        return this
    }

    override fun buildUseCaseObservable(): Observable<RegisterAccountResponse> {
        return accountApi.register(request).map { it.body }
    }
}
