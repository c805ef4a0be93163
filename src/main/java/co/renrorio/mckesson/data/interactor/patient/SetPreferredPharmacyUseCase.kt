/*
 * Sends the pharmacy's key to AccountApi. On each reply it builds GetAccountUseCase's observable
 * directly, saves every account that observable emits to AccountRepository and emits null. prepare
 * must run first, because the pharmacy field is lateinit.
 */
package co.renrorio.mckesson.data.interactor.patient

import co.renrorio.mckesson.data.api.account.AccountApi
import co.renrorio.mckesson.data.api.account.request.AddPreferredPharmacyRequest
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.UseCase
import co.renrorio.mckesson.data.interactor.account.GetAccountUseCase
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.data.repository.AccountRepository
import rx.Observable

/**
 * Sets the account's preferred pharmacy, then refreshes and stores the account, which then holds
 * that pharmacy.
 */
class SetPreferredPharmacyUseCase(private val accountApi: AccountApi,
                                  threadExecutor: ThreadExecutor,
                                  postExecutionThread: PostExecutionThread,
                                  private val getAccountUseCase: GetAccountUseCase,
                                  private val accountRepository: AccountRepository) :
        UseCase<Void>(threadExecutor, postExecutionThread) {

    private lateinit var pharmacy: Pharmacy

    fun prepare(pharmacy: Pharmacy): SetPreferredPharmacyUseCase {
        this.pharmacy = pharmacy
        return this
    }

    override fun buildUseCaseObservable(): Observable<Void> {
        // Only the key is sent. map turns each saved account into null because the result type is
        // Void, so subscribers learn that a save happened but never see the account. If the
        // request emits nothing, no fetch or save happens.
        return accountApi.setPreferredPharmacy(AddPreferredPharmacyRequest(pharmacy.pharmacyKey))
                .flatMap { getAccountUseCase.buildUseCaseObservable() }
                .doOnNext { accountRepository.update(it) }
                .map { null }
    }
}
