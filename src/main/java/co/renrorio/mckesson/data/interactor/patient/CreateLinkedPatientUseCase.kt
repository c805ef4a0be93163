/*
 * Creates a patient on the server through PatientApi and unwraps the response with ApiUseCase's
 * getResponseBody. It then adds the result to the injected account and saves that account to
 * AccountRepository. prepare must run first, because the patient field is lateinit.
 */
package co.renrorio.mckesson.data.interactor.patient

import co.renrorio.mckesson.data.api.patient.PatientApi
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import co.renrorio.mckesson.data.model.account.Account
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.repository.AccountRepository
import rx.Observable

/**
 * Adds a family member to the account. The created patient, with its key, joins the stored
 * account's linked patients.
 */
class CreateLinkedPatientUseCase(private val account: Account,
                                 private val accountRepository: AccountRepository,
                                 private val patientApi: PatientApi,
                                 threadExecutor: ThreadExecutor,
                                 postExecutionThread: PostExecutionThread) :
        ApiUseCase<Patient>(threadExecutor, postExecutionThread) {

    private lateinit var patient: Patient

    fun prepare(patient: Patient): CreateLinkedPatientUseCase {
        this.patient = patient
        return this
    }

    override fun buildUseCaseObservable(): Observable<Patient> {
        // What getResponseBody emits, not the patient given to prepare, is what gets added, saved
        // and emitted.
        return patientApi.createLinkedPatient(patient)
                .flatMap { getResponseBody(it) }
                .doOnNext {
                    // Runs only on emitted items, so a failed request changes neither the
                    // in-memory account nor the stored one.
                    account.addLinkedPatient(it)
                    accountRepository.update(account)
                }
    }
}
