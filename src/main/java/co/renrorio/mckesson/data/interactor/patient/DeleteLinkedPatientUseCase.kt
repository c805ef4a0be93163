/*
 * Deletes a linked patient by key through PatientApi. Once that call emits, it deletes the same
 * patient from PatientRepository and emits it. prepare must run first, because the patient field
 * is lateinit.
 */
package co.renrorio.mckesson.data.interactor.patient

import co.renrorio.mckesson.data.api.patient.PatientApi
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.UseCase
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.repository.PatientRepository
import rx.Observable

/**
 * Removes a family member from the account, on the server and then on the device. Emits the
 * removed patient.
 */
class DeleteLinkedPatientUseCase(private val patientRepository: PatientRepository,
                                 private val patientApi: PatientApi,
                                 threadExecutor: ThreadExecutor,
                                 postExecutionThread: PostExecutionThread) :
        UseCase<Patient>(threadExecutor, postExecutionThread) {

    private lateinit var patient: Patient

    fun prepare(patient: Patient): DeleteLinkedPatientUseCase {
        this.patient = patient
        return this
    }

    override fun buildUseCaseObservable(): Observable<Patient> {
        // The local copy pins the patient set before building, so a later prepare call cannot
        // change what the map step deletes.
        val patient = patient
        return patientApi.deleteLinkedPatient(patient.patientKey)
                .map {
                    // Runs only after the server emits; if the request fails, this step is skipped
                    // and the device keeps the patient.
                    patientRepository.delete(patient)
                    patient
                }
    }
}
