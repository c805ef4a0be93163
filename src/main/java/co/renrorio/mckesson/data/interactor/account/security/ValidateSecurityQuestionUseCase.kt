/*
 * Sends an answer to the account API for checking and emits the Boolean that getResponseBody from
 * ApiUseCase yields for the response. prepare must supply the answer first.
 */
package co.renrorio.mckesson.data.interactor.account.security

import co.renrorio.mckesson.data.api.account.AccountApi
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import co.renrorio.mckesson.data.model.account.security.SecurityAnswer
import rx.Observable

/**
 * Emits whether the answer matches the signed-in user's security question.
 */
class ValidateSecurityQuestionUseCase(private val accountApi: AccountApi,
                                      postExecutionThread: PostExecutionThread,
                                      threadExecutor: ThreadExecutor) :
        ApiUseCase<Boolean>(threadExecutor, postExecutionThread) {

    /**
     * Because this is lateinit, building the observable before prepare throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var securityAnswer: SecurityAnswer

    /**
     * Returns this so the call can be chained. A second call replaces the answer.
     */
    fun prepare(securityAnswer: SecurityAnswer): ValidateSecurityQuestionUseCase {
        this.securityAnswer = securityAnswer
        return this
    }

    override fun buildUseCaseObservable(): Observable<Boolean> {
        // The answer is read when the observable is built, so a prepare after that point affects
        // only the next build.
        return accountApi.validateSecurityQuestion(securityAnswer).flatMap { getResponseBody(it) }
    }
}
