package co.renrorio.mckesson.data.interactor.account

import co.renrorio.mckesson.data.api.account.AccountApi
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.UseCase
import retrofit2.adapter.rxjava.HttpException
import rx.Observable

/**
 * Emits true when the e-mail address is free for a new account, false when an account has it.
 * The server answers account/email_taken with 200 for a taken address and 404 for a free one.
 */
class ValidateEmailUseCase(private val accountApi: AccountApi,
                           postExecutionThread: PostExecutionThread,
                           threadExecutor: ThreadExecutor) :
        UseCase<Boolean>(threadExecutor, postExecutionThread) {

    private lateinit var email: String

    fun prepare(email: String): ValidateEmailUseCase {
        this.email = email
        return this
    }

    override fun buildUseCaseObservable(): Observable<Boolean> {
        return accountApi.validateEmail(email)
                .map { false }
                .onErrorResumeNext {
                    if (it is HttpException && it.code() == 404) Observable.just(true) else Observable.error(it)
                }
    }
}
