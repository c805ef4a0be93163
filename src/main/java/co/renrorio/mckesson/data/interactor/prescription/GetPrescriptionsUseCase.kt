package co.renrorio.mckesson.data.interactor.prescription

import co.renrorio.mckesson.data.api.patient.PatientApi
import co.renrorio.mckesson.data.api.prescription.PrescriptionApi
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.prescription.PrescriptionList
import co.renrorio.mckesson.data.provider.AccountProvider
import rx.Observable

/**
 * The prescriptions of each of the account's patients (its own first, then the family members) at
 * their preferred pharmacy: one list per patient, an empty one without a preferred pharmacy. The
 * family members are read from the server, so one added elsewhere shows too.
 */
class GetPrescriptionsUseCase(private val accountProvider: AccountProvider,
                              private val patientApi: PatientApi,
                              private val prescriptionApi: PrescriptionApi,
                              threadExecutor: ThreadExecutor,
                              postExecutionThread: PostExecutionThread) :
        ApiUseCase<PrescriptionList>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(): Observable<PrescriptionList> {
        val account = accountProvider.provide()
        val patient = account.patient ?: return Observable.empty()
        return patientApi.getLinkedPatients()
                .map { response ->
                    // A family member known to the device keeps its stored pharmacies.
                    listOf(patient) + transformResponseToList(response).map { account.getPatient(it.patientKey).or(it) }
                }
                .flatMap { Observable.from(it) }
                .concatMap { getPrescriptions(it) }
    }

    private fun getPrescriptions(patient: Patient): Observable<PrescriptionList> {
        val patientPharmacy = patient.preferredPatientPharmacy
                ?: return Observable.just(PrescriptionList(patient, null, emptyList()))
        return prescriptionApi.getPrescriptions(patient.patientKey, patientPharmacy.pharmacy.pharmacyKey)
                .map { PrescriptionList(patient, patientPharmacy, transformResponseToList(it)) }
    }
}
