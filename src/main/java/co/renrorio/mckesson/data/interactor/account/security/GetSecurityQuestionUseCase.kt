/*
 * Asks the account API for the user's stored security question and passes each response to
 * getResponseBody from ApiUseCase. The use case takes no input, so it needs no prepare step.
 */
package co.renrorio.mckesson.data.interactor.account.security

import co.renrorio.mckesson.data.api.account.AccountApi
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import co.renrorio.mckesson.data.model.account.security.SecurityQuestion
import rx.Observable

/**
 * The security question the signed-in user chose.
 */
class GetSecurityQuestionUseCase(private val accountApi: AccountApi,
                                 postExecutionThread: PostExecutionThread,
                                 threadExecutor: ThreadExecutor) :
        ApiUseCase<SecurityQuestion>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(): Observable<SecurityQuestion> {
        // flatMap is needed here, rather than map, because getResponseBody returns an Observable
        // of SecurityQuestion and not a plain value.
        return accountApi.getSecurityQuestion().flatMap { getResponseBody(it) }
    }
}
