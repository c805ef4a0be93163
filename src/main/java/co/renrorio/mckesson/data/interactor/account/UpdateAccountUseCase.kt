/*
 * Sends an edited account's patient profile and opt-in flags to the account API, then writes the
 * same account to the local repository and emits the repository's result. Callers must call
 * prepare before the observable is built, because the account sits in a lateinit field that
 * buildUseCaseObservable reads directly.
 */
package co.renrorio.mckesson.data.interactor.account

import co.renrorio.mckesson.data.api.account.AccountApi
import co.renrorio.mckesson.data.api.account.request.UpdateAccountRequest
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.UseCase
import co.renrorio.mckesson.data.model.account.Account
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.repository.AccountRepository
import rx.Observable

class UpdateAccountUseCase(
    private val accountApi: AccountApi,
    private val accountRepository: AccountRepository,
    postExecutionThread: PostExecutionThread,
    threadExecutor: ThreadExecutor
) : UseCase<Account>(threadExecutor, postExecutionThread) {

    /**
     * Set only by prepare; it is read both when the request is built and later when the local copy
     * is saved.
     */
    private lateinit var account: Account

    /**
     * Returns this so a caller can chain prepare straight into execution.
     */
    fun prepare(account: Account): UpdateAccountUseCase {
        this.account = account
        return this
    }

    override fun buildUseCaseObservable(): Observable<Account> {
        // Throws if the prepared account has no patient. If prepare was never called, reading the
        // uninitialised account throws first.
        val patient = account.patient!!

        return accountApi
            .updateAccount(createRequest(account, patient))
            .map { _ -> saveLocally() }
    }

    private fun createRequest(
        account: Account,
        patient: Patient
    ): UpdateAccountRequest {
        return UpdateAccountRequest(
            patient.nickname,
            patient.firstName,
            patient.lastName,
            patient.badgeColor,
            patient.birthDate,
            patient.address,
            patient.city,
            patient.province,
            patient.postalCode,
            patient.phone,
            account.isOptingInCommunications,
            account.isOptingInRewardProgram
        )
    }

    private fun saveLocally(): Account {
        return accountRepository.update(account)
    }
}
