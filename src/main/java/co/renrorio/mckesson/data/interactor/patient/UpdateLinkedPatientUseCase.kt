/*
 * Sends a linked patient's changes to PatientApi under the patient's key. When that call emits, it
 * writes the same patient to PatientRepository. prepare must run first, because the patient field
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
 * Saves a family member's changes, on the server and then on the device.
 */
class UpdateLinkedPatientUseCase(private val patientApi: PatientApi,
                                 postExecutionThread: PostExecutionThread,
                                 threadExecutor: ThreadExecutor,
                                 private val patientRepository: PatientRepository) :
        UseCase<Void>(threadExecutor, postExecutionThread) {

    private lateinit var patient: Patient

    fun prepare(patient: Patient): UpdateLinkedPatientUseCase {
        this.patient = patient
        return this
    }

    override fun buildUseCaseObservable(): Observable<Void> {
        // Pins the patient set before building, so a later prepare call cannot change what
        // doOnNext stores.
        val patient = patient
        // The stored copy is the object that was sent, not any server reply, and a failed request
        // leaves the device's copy unchanged.
        return patientApi.updateLinkedPatient(patient.patientKey, patient)
                .doOnNext { patientRepository.update(patient) }
    }
}
