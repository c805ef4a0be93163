/*
 * Sends one forgot-password request for the email given to prepare. The email is held in a field,
 * so prepare must run before the observable is built, and prepare returns the same instance so the
 * two calls can be chained.
 */
package co.renrorio.mckesson.data.interactor.account

import co.renrorio.mckesson.data.api.account.AccountApi
import co.renrorio.mckesson.data.api.account.request.ForgotPasswordRequest
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.UseCase
import rx.Observable

/**
 * Asks the server to send the address a code that resets the password.
 */
class ForgotPasswordUseCase(private val accountApi: AccountApi,
                            threadExecutor: ThreadExecutor,
                            postExecutionThread: PostExecutionThread) :
        UseCase<Void>(threadExecutor, postExecutionThread) {

    /**
     * Reading it before prepare throws UninitializedPropertyAccessException.
     */
    private lateinit var email: String

    fun prepare(email: String): ForgotPasswordUseCase {
        this.email = email
        return this
    }

    /**
     * The request object is made when this runs, from the email held at that moment.
     */
    override fun buildUseCaseObservable(): Observable<Void> =
            accountApi.forgotPassword(ForgotPasswordRequest(email))
}
