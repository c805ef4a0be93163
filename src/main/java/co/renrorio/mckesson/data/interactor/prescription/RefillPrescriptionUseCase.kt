/*
 * Asks a pharmacy to refill a list of one patient's prescriptions through the prescription API.
 * prepare stores the patient and pharmacy. pickUp or deliver then turns the chosen prescriptions
 * into their keys and wraps them with a pickup or delivery RenewalRequest. buildUseCaseObservable
 * sends whichever request was built last. Each setter returns the use case itself so the calls can
 * be chained.
 */
package co.renrorio.mckesson.data.interactor.prescription

import co.renrorio.mckesson.data.api.prescription.PrescriptionApi
import co.renrorio.mckesson.data.api.prescription.request.RefillPrescriptionRequest
import co.renrorio.mckesson.data.api.prescription.request.RenewalRequest
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.UseCase
import co.renrorio.mckesson.data.model.account.Province
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.data.model.prescription.Prescription
import co.renrorio.mckesson.data.model.schedule.DateTimePeriod
import org.threeten.bp.LocalDateTime
import rx.Observable

/**
 * Asks the pharmacy to refill prescriptions, for pickup or delivery. Call prepare, then pickUp or
 * deliver, then execute. The refill reminder the screen offers beside it is created by the
 * caller with the CreatePrescriptionScheduleUseCase.
 */
class RefillPrescriptionUseCase(private val prescriptionApi: PrescriptionApi,
                                threadExecutor: ThreadExecutor,
                                postExecutionThread: PostExecutionThread,
                                private val createPrescriptionScheduleUseCase: CreatePrescriptionScheduleUseCase) :
        UseCase<Void>(threadExecutor, postExecutionThread) {

    /**
     * These fields stay unset until prepare and pickUp or deliver run, and building the observable
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var patient: Patient
    private lateinit var pharmacy: Pharmacy
    private lateinit var request: RefillPrescriptionRequest

    fun prepare(patient: Patient, pharmacy: Pharmacy): RefillPrescriptionUseCase {
        this.patient = patient
        this.pharmacy = pharmacy
        return this
    }

    fun pickUp(phone: String?, pickUpTime: LocalDateTime, instructions: String?,
               prescriptions: List<Prescription>): RefillPrescriptionUseCase {
        // The keys keep the list's order, and an empty list gives an empty key list that is sent
        // as is. For example, prescriptions with keys a and b produce a request carrying [a, b]
        // and a pickup renewal at pickUpTime.
        request = RefillPrescriptionRequest(prescriptions.map { it.prescriptionKey },
                RenewalRequest(RenewalRequest.PICKUP, phone, instructions, pickup = pickUpTime))
        return this
    }

    fun deliver(address1: String?, address2: String?, province: Province?, postalCode: String?, phone: String?,
                period: DateTimePeriod, instructions: String?, prescriptions: List<Prescription>): RefillPrescriptionUseCase {
        // This overwrites any request built by an earlier pickUp, so the last of the two calls
        // decides the mode. The delivery window is the period's start and end date-times.
        request = RefillPrescriptionRequest(prescriptions.map { it.prescriptionKey },
                RenewalRequest(RenewalRequest.DELIVERY, phone, instructions,
                        deliveryAddress = RenewalRequest.DeliveryAddress(address1, address2, province, postalCode),
                        deliveryStart = period.startDateTime, deliveryEnd = period.endDateTime))
        return this
    }

    /**
     * The API's observable is returned untransformed, so its Void result and any error pass
     * straight to the subscriber.
     */
    override fun buildUseCaseObservable(): Observable<Void> =
            prescriptionApi.refillPrescriptions(patient.patientKey, pharmacy.pharmacyKey, request)
}
