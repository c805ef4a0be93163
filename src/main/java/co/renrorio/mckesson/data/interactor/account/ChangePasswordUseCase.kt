/*
 * Sends the current and new password to the account API. When the call emits, the use case may
 * store the new password through FingerprintAuthentication. prepare must run before execute, since
 * both passwords are lateinit and buildUseCaseObservable reads them; it returns this so the calls
 * can be chained. The saved password is updated in doOnNext, so an error from the API leaves it
 * unchanged.
 */
package co.renrorio.mckesson.data.interactor.account

import co.renrorio.mckesson.data.api.account.AccountApi
import co.renrorio.mckesson.data.api.account.request.ChangePasswordRequest
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.helper.FingerprintAuthentication
import co.renrorio.mckesson.data.interactor.UseCase
import co.renrorio.mckesson.data.repository.SessionRepository
import co.renrorio.mckesson.data.repository.preferences.UserPasswordRepository
import rx.Observable

/**
 * Changes the signed-in user's password. A password kept for fingerprint sign-in is replaced by
 * the new one once the server has accepted it.
 */
class ChangePasswordUseCase(private val accountApi: AccountApi,
                            postExecutionThread: PostExecutionThread,
                            private val userPasswordRepository: UserPasswordRepository,
                            private val sessionRepository: SessionRepository,
                            threadExecutor: ThreadExecutor,
                            private val fingerprintAuthentication: FingerprintAuthentication) :
        UseCase<Void>(threadExecutor, postExecutionThread) {

    /**
     * Reading either field before prepare has run throws UninitializedPropertyAccessException.
     */
    private lateinit var password: String
    private lateinit var newPassword: String

    fun prepare(password: String, newPassword: String): ChangePasswordUseCase {
        this.password = password
        this.newPassword = newPassword
        return this
    }

    override fun buildUseCaseObservable(): Observable<Void> {
        // The request is built when execute builds the observable, so calling prepare again later
        // does not change a run already started.
        return accountApi.changePassword(ChangePasswordRequest(password, newPassword))
                .doOnNext { updateSavedPassword() }
    }

    /**
     * All three checks must pass. With no active session, an empty saved password, or fingerprint
     * sign-in disabled, nothing is saved.
     */
    private fun updateSavedPassword() {
        // Only a signed-in user who saved a password for fingerprint sign-in has one to replace.
        if (sessionRepository.getActive() != null && userPasswordRepository.getPassword().isNotEmpty()
                && fingerprintAuthentication.isFingerprintAuthenticationEnabled()) {
            fingerprintAuthentication.savePassword(newPassword)
        }
    }
}
