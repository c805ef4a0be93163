/*
 * Sends the new security answer to the account API and logs the account's e-mail for each emitted
 * item. prepare(account, answer) must run before the observable is built, because both fields are
 * lateinit.
 */
package co.renrorio.mckesson.data.interactor.account.security

import co.renrorio.mckesson.data.api.account.AccountApi
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.UseCase
import co.renrorio.mckesson.data.model.account.Account
import co.renrorio.mckesson.data.model.account.security.SecurityAnswer
import rx.Observable
import timber.log.Timber

/**
 * Replaces the account's security question and answer.
 */
class ResetSecurityQuestionsUseCase(private val accountApi: AccountApi,
                                    postExecutionThread: PostExecutionThread,
                                    threadExecutor: ThreadExecutor) :
        UseCase<Void>(threadExecutor, postExecutionThread) {

    /**
     * Read only for the log message. The request itself carries the answer alone.
     */
    private lateinit var account: Account
    private lateinit var securityAnswer: SecurityAnswer

    /**
     * Returns this so that prepare can be chained straight into execution. Calling it again
     * replaces both values.
     */
    fun prepare(account: Account, securityAnswer: SecurityAnswer): ResetSecurityQuestionsUseCase {
        this.account = account
        this.securityAnswer = securityAnswer
        return this
    }

    override fun buildUseCaseObservable(): Observable<Void> {
        // securityAnswer is read now, at build time, but account is read inside doOnNext only when
        // an item arrives. A prepare made in between therefore changes the logged e-mail, and a
        // call that completes without emitting logs nothing.
        return accountApi.resetSecurityQuestions(securityAnswer)
                .doOnNext { Timber.d("Security question of [%s] replaced.", account.email) }
    }
}
