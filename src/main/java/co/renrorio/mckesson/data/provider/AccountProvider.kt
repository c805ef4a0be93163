/*
 * Picks the Account to treat as current: the active session's patientKey is looked up in
 * AccountRepository. When there is no session or no stored account, it logs a warning and returns
 * the repository's anonymous account. provideFresh passes the stored account to update before
 * reading it again.
 */
package co.renrorio.mckesson.data.provider

import co.renrorio.mckesson.data.model.account.Account
import co.renrorio.mckesson.data.repository.AccountRepository
import co.renrorio.mckesson.data.repository.SessionRepository

import timber.log.Timber

class AccountProvider(private val accountRepository: AccountRepository,
                      private val sessionRepository: SessionRepository) {

    fun provide(): Account {
        val session = sessionRepository.getActive() ?: run {
            Timber.w("No session, returning anonymous account.")
            return accountRepository.anonymous
        }
        // The fallback block runs only when get finds no account, so a session whose account is
        // missing still yields anonymous instead of failing.
        return accountRepository.get(session.patientKey).or {
            Timber.w("No account with patientKey [%s] found on device, returning anonymous account.", session.patientKey)
            accountRepository.anonymous
        }
    }

    /**
     * Provides a fresh copy of the Account saved to the device.
     */
    fun provideFresh(): Account {
        val session = sessionRepository.getActive()
        if (session == null) {
            Timber.w("No session, returning anonymous account.")
            return accountRepository.anonymous
        }
        val oldAccount = accountRepository.get(session.patientKey)
        if (oldAccount.isPresent){
            accountRepository.update(oldAccount.get())
        }
        return accountRepository.get(session.patientKey).or {
            Timber.w("No account with patientKey [%s] found on device, returning anonymous account.", session.patientKey)
            accountRepository.anonymous
        }
    }
}
