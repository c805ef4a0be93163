/*
 * Builds one history list per patient and pharmacy for the account held by AccountProvider.
 * buildUseCaseObservable starts from the account's own patient and appends the linked patients
 * from the patient API. For each patient in turn, getHistory loads that patient's pharmacies and
 * then each pharmacy's history from the account API. historyOf tags every list with its patient
 * and pharmacy, so the caller can tell the lists apart.
 */
package co.renrorio.mckesson.data.interactor.account

import co.renrorio.mckesson.data.api.account.AccountApi
import co.renrorio.mckesson.data.api.patient.PatientApi
import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import co.renrorio.mckesson.data.model.account.HistoryActionList
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.data.provider.AccountProvider
import rx.Observable

/**
 * The action history of the account's patient and of each family member: one list per patient and
 * pharmacy, and an empty one for a patient with no pharmacy.
 */
class GetHistoryUseCase(threadExecutor: ThreadExecutor,
                        postExecutionThread: PostExecutionThread,
                        private val accountApi: AccountApi,
                        private val patientApi: PatientApi,
                        private val pharmacyApi: PharmacyApi,
                        private val accountProvider: AccountProvider) :
        ApiUseCase<HistoryActionList>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(): Observable<HistoryActionList> {
        // Without a patient on the account, the stream completes with no lists and makes no
        // network call.
        val patient = accountProvider.provide().patient ?: return Observable.empty()
        // concatMap keeps the patients in order: the account's own patient comes first.
        return patientApi.getLinkedPatients()
                .map { listOf(patient) + transformResponseToList(it) }
                .flatMap { Observable.from(it) }
                .concatMap { getHistory(it) }
    }

    /**
     * Example: a patient with pharmacies P1 and P2 yields the list for P1, then the list for P2. A
     * patient with no pharmacies yields a single empty list with a null pharmacy. An error from
     * either call ends the whole stream.
     */
    private fun getHistory(patient: Patient): Observable<HistoryActionList> {
        return pharmacyApi.getPatientPharmacies(patient.patientKey)
                .map { transformResponseToList(it) }
                .concatMap { patientPharmacies ->
                    if (patientPharmacies.isEmpty()) Observable.just(historyOf(patient, null))
                    else Observable.from(patientPharmacies).concatMap { patientPharmacy ->
                        accountApi.getHistory(patient.patientKey, patientPharmacy.pharmacy.pharmacyKey)
                                .map { historyOf(patient, patientPharmacy.pharmacy, it.body) }
                    }
                }
    }

    /**
     * A null actions value, such as a missing response body, gives an empty list that still
     * carries the patient and pharmacy.
     */
    private fun historyOf(patient: Patient, pharmacy: Pharmacy?, actions: HistoryActionList? = null): HistoryActionList {
        val list = HistoryActionList()
        actions?.let { list.addAll(it) }
        list.patient = patient
        list.pharmacy = pharmacy
        return list
    }
}
