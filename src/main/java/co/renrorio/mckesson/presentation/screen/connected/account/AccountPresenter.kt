/*
 * Drives the account screen by showing either an anonymous state or the account's badge and linked
 * patients, then reloading the account from the server on each resume. The `account` field is
 * first set by `setupView` during `onViewCreated`, which must run before `resume` or
 * `deleteAccount` read it. A reload goes through `GetAccountSubscriber`, which stores the result
 * in the repository and redraws the view. Deletion is a chain: the delete use case, then on
 * success the logout use case, then a session notification and navigation to login. Logout and
 * delete first cancel any pending reload so it cannot redraw the screen afterwards.
 */
package co.renrorio.mckesson.presentation.screen.connected.account

import co.renrorio.mckesson.data.http.SessionExpirationNotifier
import co.renrorio.mckesson.data.interactor.account.DeleteAccountUseCase
import co.renrorio.mckesson.data.interactor.account.GetAccountUseCase
import co.renrorio.mckesson.data.interactor.account.LogoutUseCase
import co.renrorio.mckesson.data.model.account.Account
import co.renrorio.mckesson.data.model.account.AccountStatus
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy
import co.renrorio.mckesson.data.provider.AccountProvider
import co.renrorio.mckesson.data.repository.AccountRepository
import co.renrorio.mckesson.presentation.presenter.BasePresenter
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber
import javax.inject.Inject

class AccountPresenter
@Inject constructor(
        private val accountProvider: AccountProvider,
        private val getAccountUseCase: GetAccountUseCase,
        private val deleteAccountUseCase: DeleteAccountUseCase,
        private val logoutUseCase: LogoutUseCase,
        private val sessionExpirationNotifier: SessionExpirationNotifier,
        private val accountRepository: AccountRepository
) : LoadDataBasePresenter<AccountView>() {

    // Holds the account last shown; reading it before setupView has run throws
    // UninitializedPropertyAccessException.
    private lateinit var account: Account

    // Kept only so logout and delete can cancel the latest reload; it is replaced on every resume.
    private var getAccountSubscriber: GetAccountSubscriber? = null

    public override fun onViewCreated(view: AccountView) {
        super.onViewCreated(view)
        setupView(view)
    }

    // Anonymous accounts are never reloaded; every other status fetches a fresh copy each time the
    // screen resumes.
    override fun resume() {
        if (account.status == AccountStatus.ANONYMOUS) {
            return
        }

        // Each resume stores its own subscriber, so a later cancel targets the most recent
        // request.
        getAccountSubscriber = GetAccountSubscriber()
        execute(getAccountUseCase, getAccountSubscriber!!)
    }

    // Re-reads the account from the provider on every call, including the call from
    // GetAccountSubscriber, so the provider's value replaces the one that subscriber has just
    // assigned.
    fun setupView(view: AccountView) {
        account = accountProvider.provide()

        if (account.status == AccountStatus.ANONYMOUS) {

            view.showAnonymousAccount()

        } else {
            val badgeName = account.badgeName
            val badgeLetter = account.badgeLetter

            view.showAccount(badgeName, badgeLetter, account.badgeColor)

            // The family panel is shown only for non-anonymous accounts.
            setupFamilyMembersView(view)
        }
    }

    private fun setupFamilyMembersView(view: AccountView) {
        view.showFamilyPanel(account.linkedPatients)
    }

    fun onAddFamilyMemberClicked() {
        view.navigateToAddFamilyMember()
    }

    fun onCreateAccountClicked() {
        view.navigateToCreateAccount()
    }

    fun onEditAccountClicked() {
        view.navigateToEditAccount()
    }

    fun onFamilyMemberClicked(patient: Patient) {
        view.navigateToEditFamilyMember(patient)
    }

    fun onHistoryClicked() {
        view.navigateToHistory()
    }

    fun onLogInClicked() {
        view.navigateToLogIn()
    }

    fun onLogoutClicked() {
        // Cancelling here stops a pending reload from calling setupView after the password prompt
        // appears.
        if (getAccountSubscriber != null && !getAccountSubscriber!!.isUnsubscribed) {
            getAccountSubscriber!!.unsubscribe()
        }
        withView { it.gotoPromptPassword() }
    }

    fun onTaxReceiptClicked() {
        view.navigateToTaxReceipt()
    }

    fun onDeleteAccountClicked() {
        withView { it.confirmDeleteAccount() }
    }

    fun deleteAccount() {
        // For the same reason, a pending reload is cancelled before deletion starts.
        if (getAccountSubscriber != null && !getAccountSubscriber!!.isUnsubscribed) {
            getAccountSubscriber!!.unsubscribe()
        }
        // The key must be given to the use case before execute, because the use case uses it to
        // choose the account to delete.
        deleteAccountUseCase.prepare(account.key)
        execute(deleteAccountUseCase, DeleteAccountSubscriber())
    }

    // Returns true only when a preferred pharmacy exists and is linked; a null pharmacy gives
    // false.
    fun shouldShowTaxReceipt(): Boolean {

        val account = accountProvider.provide()

        val preferredPatientPharmacy: PatientPharmacy?
        preferredPatientPharmacy = account.preferredPatientPharmacy

        return preferredPatientPharmacy?.isLinked ?: false
    }

    private inner class GetAccountSubscriber : BaseSubscriber<Account>(this@AccountPresenter) {
        override fun onNext(account: Account) {
            super.onNext(account)
            // The repository is updated before the field and the view, so other readers of the
            // repository see the refreshed account.
            this@AccountPresenter.accountRepository.update(account)
            this@AccountPresenter.account = account
            withView { setupView(it) }
        }

        /**
         * A background reload shows no loading indicator.
         */
        override fun shouldShowLoading(): Boolean {
            return false
        }
    }

    private inner class DeleteAccountSubscriber : BaseSubscriber<Void>(this@AccountPresenter) {

        override fun getPresenter(): BasePresenter<*> {
            return this@AccountPresenter
        }

        override fun onError(exception: Throwable?) {
            super.onError(exception)
        }

        override fun onNext(element: Void?) {
            // Logout starts only after deletion succeeds; LogoutSubscriber is the part that leaves
            // the screen.
            logoutUseCase.execute(LogoutSubscriber())
            super.onNext(element)
        }
    }

    private inner class LogoutSubscriber : BaseSubscriber<Void>() {
        override fun getPresenter(): BasePresenter<*> {
            return this@AccountPresenter
        }

        /**
         * Logout failures hide the loading, and the screen still navigates to login.
         */
        override fun onError(exception: Throwable) {
            onFinish()
            withView { it.navigateToLogin() }
        }

        override fun onNext(element: Void?) {
            // Signals that the session refresh has finished before the screen leaves for login.
            sessionExpirationNotifier.sessionRefreshFinished()
            withView { it.navigateToLogin() }
            super.onNext(element)
        }
    }

    override fun getScreenName(): String {
        return "Account"
    }
}
