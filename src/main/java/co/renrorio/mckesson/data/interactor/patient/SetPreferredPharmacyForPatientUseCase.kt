/*
 * Saves a patient's preferred pharmacy through the patient API, then fetches the account again and
 * writes it to the account repository. Call prepare before buildUseCaseObservable, because reading
 * an unset lateinit key throws UninitializedPropertyAccessException. The result type is Void, so
 * subscribers get only null items and the terminal signal, and the repository update is the real
 * effect.
 */
package co.renrorio.mckesson.data.interactor.patient

import co.renrorio.mckesson.data.api.account.request.AddPreferredPharmacyRequest
import co.renrorio.mckesson.data.api.patient.PatientApi
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.UseCase
import co.renrorio.mckesson.data.interactor.account.GetAccountUseCase
import co.renrorio.mckesson.data.repository.AccountRepository

import rx.Observable

class SetPreferredPharmacyForPatientUseCase(
        private val patientApi: PatientApi,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        private val getAccountUseCase: GetAccountUseCase,
        private val accountRepository: AccountRepository)
    : UseCase<Void>(threadExecutor, postExecutionThread) {

    private lateinit var pharmacyKey: String
    private lateinit var patientKey: String

    fun prepare(patientKey: String, pharmacyKey: String): SetPreferredPharmacyForPatientUseCase {
        this.pharmacyKey = pharmacyKey
        this.patientKey = patientKey

        return this
    }

    /**
     * flatMap starts updateAccount only after setPatientPreferredPharmacy emits an item, so if
     * that call fails, the account is never fetched or stored.
     */
    override fun buildUseCaseObservable(): Observable<Void> {
        return patientApi.setPatientPreferredPharmacy(patientKey, createRequest(pharmacyKey))
                .flatMap { updateAccount() }
    }

    private fun createRequest(pharmacyKey: String): AddPreferredPharmacyRequest {
        return AddPreferredPharmacyRequest(pharmacyKey)
    }

    // Refreshes the stored account so it reflects the new preferred pharmacy
    private fun updateAccount(): Observable<Void> {
        // The inner observable is built directly so it joins this chain's subscription. Each
        // account it emits is passed to accountRepository.update and then mapped to null to fit
        // Observable<Void>.
        return getAccountUseCase
                .buildUseCaseObservable()
                .doOnNext(accountRepository::update)
                .map { null }
    }


}
