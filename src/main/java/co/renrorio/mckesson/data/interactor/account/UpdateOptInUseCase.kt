/*
 * Pushes the communications and loyalty opt-in choices to the API one after the other, then stores
 * them on the current account and, when the loyalty flag is on, refreshes the loyalty summary.
 * prepare loads the account from the provider and fills each flag from its argument or, when that
 * is null, from the account's current value. It must therefore run before the observable is built.
 * The stream emits null values typed as Void.
 */
package co.renrorio.mckesson.data.interactor.account

import co.renrorio.mckesson.data.api.account.AccountApi
import co.renrorio.mckesson.data.api.account.request.OptInRequest
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import co.renrorio.mckesson.data.interactor.loyalty.GetLoyaltySummaryUseCase
import co.renrorio.mckesson.data.model.account.Account
import co.renrorio.mckesson.data.provider.AccountProvider
import co.renrorio.mckesson.data.repository.AccountRepository
import rx.Observable

class UpdateOptInUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val accountApi: AccountApi,
    private val accountRepository: AccountRepository,
    private val accountProvider: AccountProvider,
    private val loyaltySummaryUseCase: GetLoyaltySummaryUseCase
) : ApiUseCase<Void>(threadExecutor, postExecutionThread) {

    private lateinit var account: Account
    private var isOptingInCommunications: Boolean = false
    private var isOptingInRewardProgram: Boolean = false

    /**
     * Example: prepare(communicationsOptIn = true) sets communications to true and keeps whatever
     * reward-program flag the account already has.
     */
    fun prepare(
        communicationsOptIn: Boolean? = null,
        loyaltyProgramOptIn: Boolean? = null
    ): UpdateOptInUseCase {
        account = accountProvider.provide()
        isOptingInRewardProgram = loyaltyProgramOptIn ?: account.isOptingInRewardProgram
        isOptingInCommunications = communicationsOptIn ?: account.isOptingInCommunications
        return this
    }

    public override fun buildUseCaseObservable(): Observable<Void> {
        // The loyalty request is sent only inside flatMap, after the communications call emits. If
        // the first call fails, neither the second call nor the local save happens.
        return accountApi.updateOptInCommunications(OptInRequest(isOptingInCommunications))
            .flatMap {
                accountApi
                    .updateOptInLoyalty(OptInRequest(isOptingInRewardProgram))
                    .map { saveToAccount() }
                    .flatMap { updateLoyaltyCardInfo() }

            }
    }

    private fun updateLoyaltyCardInfo(): Observable<Void> {
        return if (isOptingInRewardProgram)
            // The summary's value is swapped for null so the stream type matches, but errors from
            // the summary call still propagate.
            loyaltySummaryUseCase.buildUseCaseObservable().flatMap { Observable.just(null) }
        else
            Observable.just(null)
    }

    private fun saveToAccount(): Void? {
        account.isOptingInCommunications = isOptingInCommunications
        account.isOptingInRewardProgram = isOptingInRewardProgram
        accountRepository.update(account)
        return null
    }

}
