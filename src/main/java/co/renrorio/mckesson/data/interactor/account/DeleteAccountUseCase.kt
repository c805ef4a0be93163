/*
 * Calls AccountApi.deleteAccount with the key set by prepare. prepare must come first because
 * accountKey is lateinit. The Observable is built only when execute runs.
 */
package co.renrorio.mckesson.data.interactor.account

import co.renrorio.mckesson.data.api.account.AccountApi
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.UseCase
import rx.Observable

/**
 * Deletes the account on the server. Signing out afterwards is the caller's part.
 */
class DeleteAccountUseCase(private val accountApi: AccountApi,
                           postExecutionThread: PostExecutionThread,
                           threadExecutor: ThreadExecutor) :
        UseCase<Void>(threadExecutor, postExecutionThread) {

    private lateinit var accountKey: String

    fun prepare(accountKey: String): DeleteAccountUseCase {
        this.accountKey = accountKey
        return this
    }

    /**
     * Nothing is cleared locally here; the observable is the API call alone.
     */
    override fun buildUseCaseObservable(): Observable<Void> = accountApi.deleteAccount(accountKey)
}
