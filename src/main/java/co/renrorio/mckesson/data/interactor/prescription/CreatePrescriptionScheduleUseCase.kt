/*
 * Creates a reminder schedule for a patient's prescriptions at one pharmacy and returns the
 * Schedule built from the API response. prepare stores the patient, pharmacy key, schedule and
 * prescription list, and returns this so it can be chained into the build call. Calling
 * buildUseCaseObservable first throws, because all four fields are lateinit. From the patient,
 * only patientKey is used, and it goes into the call arguments beside the pharmacy key.
 */
package co.renrorio.mckesson.data.interactor.prescription

import co.renrorio.mckesson.data.api.prescription.PrescriptionApi
import co.renrorio.mckesson.data.api.prescription.request.PrescriptionReminderRequest
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.prescription.Prescription
import co.renrorio.mckesson.data.model.prescription.Schedule

import rx.Observable

class CreatePrescriptionScheduleUseCase(private val prescriptionApi: PrescriptionApi,
                                        threadExecutor: ThreadExecutor,
                                        postExecutionThread: PostExecutionThread) : ApiUseCase<Schedule>(threadExecutor, postExecutionThread) {

    private lateinit var prescriptions: List<Prescription>
    private lateinit var patient: Patient
    private lateinit var pharmacyKey: String
    private lateinit var schedule: Schedule

    fun prepare(patient: Patient, pharmacyKey: String, schedule: Schedule, prescriptions: List<Prescription>): CreatePrescriptionScheduleUseCase {
        this.patient = patient
        this.pharmacyKey = pharmacyKey
        this.schedule = schedule
        this.prescriptions = prescriptions

        return this
    }

    override fun buildUseCaseObservable(): Observable<Schedule> {
        // transformResponse comes from ApiUseCase. Its result is cast to Schedule inside map, so a
        // value of any other type reaches subscribers as a ClassCastException through onError.
        return prescriptionApi.createPrescriptionSchedule(patient.patientKey, pharmacyKey, createRequest())
                .map{ transformResponse(it) as Schedule }
    }


    /**
     * The body pairs the stored schedule with the prescription list exactly as they were passed to
     * prepare.
     */
    private fun createRequest(): PrescriptionReminderRequest {
        return PrescriptionReminderRequest(schedule, prescriptions)
    }


}
