/*
 * Updates or cancels a prescription refill schedule through the prescription API. prepare stores
 * the patient, pharmacy key, optional schedule, prescriptions, optional schedule key and action.
 * buildUseCaseObservable then chooses the key and which API call to make. With a schedule it sends
 * a PrescriptionReminderRequest and emits the saved schedule from the response body. Without one
 * it deletes the schedule named by the key.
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

/**
 * Changes an existing refill schedule (reminder or auto-refill) and the prescriptions it covers;
 * emits it as saved. A null schedule cancels the existing one, and then a schedule of the same
 * action with the frequency NEVER is emitted.
 */
class UpdatePrescriptionScheduleUseCase(private val prescriptionApi: PrescriptionApi,
                                        threadExecutor: ThreadExecutor,
                                        postExecutionThread: PostExecutionThread) :
        ApiUseCase<Schedule>(threadExecutor, postExecutionThread) {

    private lateinit var patient: Patient
    private lateinit var pharmacyKey: String
    /**
     * A null schedule selects the delete path, and only that path uses action. A non-null
     * scheduleKey overrides the schedule's own key.
     */
    private var schedule: Schedule? = null
    private lateinit var prescriptions: List<Prescription>
    private var scheduleKey: String? = null
    private var action: Schedule.ActionType? = null

    fun prepare(patient: Patient, pharmacyKey: String, schedule: Schedule?, prescriptions: List<Prescription>,
                scheduleKey: String?, action: Schedule.ActionType?): UpdatePrescriptionScheduleUseCase {
        this.patient = patient
        this.pharmacyKey = pharmacyKey
        this.schedule = schedule
        this.prescriptions = prescriptions
        this.scheduleKey = scheduleKey
        this.action = action
        return this
    }

    override fun buildUseCaseObservable(): Observable<Schedule> {
        // Local copies let Kotlin smart-cast these mutable fields to non-null below.
        val schedule = schedule
        // An explicit key wins over the schedule's own key, and with neither the failure is
        // emitted as onError instead of thrown. For example, a null key with schedule key k1 uses
        // k1, while key k2 with schedule key k1 uses k2.
        val scheduleKey = scheduleKey ?: schedule?.scheduleKey
                ?: return Observable.error(IllegalStateException("No schedule to update."))
        if (schedule == null) {
            // Built before the delete call, so each item that call emits maps to this same
            // schedule. The action is null if prepare got none.
            val cancelled = Schedule(action, Schedule.Frequency.NEVER)
            return prescriptionApi.deletePrescriptionSchedule(patient.patientKey, pharmacyKey, scheduleKey)
                    .map { cancelled }
        }
        // getResponseBody, from ApiUseCase, turns the API response into the emitted schedule.
        return prescriptionApi.updatePrescriptionSchedule(patient.patientKey, pharmacyKey, scheduleKey,
                PrescriptionReminderRequest(schedule, prescriptions))
                .flatMap { getResponseBody(it) }
    }
}
