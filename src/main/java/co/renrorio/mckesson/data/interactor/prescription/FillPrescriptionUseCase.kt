/*
 * Uploads a photo of a prescription to a pharmacy as a fill request, together with the patient's
 * name and an optional birth date. prepare stores the patient, pharmacy, birth date and photo Uri.
 * pickUp or deliver then stores the RenewalRequest; both set the same field, so the later of the
 * two calls wins. buildUseCaseObservable creates the FillPrescriptionRequest at once but reads the
 * photo only on subscription, then passes the resulting multipart part to the API.
 */
package co.renrorio.mckesson.data.interactor.prescription

import android.content.Context
import android.net.Uri
import co.renrorio.mckesson.data.api.prescription.PrescriptionApi
import co.renrorio.mckesson.data.api.prescription.request.FillPrescriptionRequest
import co.renrorio.mckesson.data.api.prescription.request.RenewalRequest
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.UseCase
import co.renrorio.mckesson.data.model.account.Province
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.data.model.schedule.DateTimePeriod
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import rx.Observable

/**
 * Sends a new prescription's photo to the pharmacy to be filled, for pickup or delivery. Call
 * prepare, then pickUp or deliver, then execute.
 */
class FillPrescriptionUseCase(private val context: Context,
                              private val prescriptionApi: PrescriptionApi,
                              threadExecutor: ThreadExecutor,
                              postExecutionThread: PostExecutionThread) :
        UseCase<Void>(threadExecutor, postExecutionThread) {

    /**
     * These fields stay unset until prepare and pickUp or deliver run, and building the observable
     * earlier throws UninitializedPropertyAccessException. Only birthDate may stay null.
     */
    private lateinit var patient: Patient
    private lateinit var pharmacy: Pharmacy
    private var birthDate: LocalDate? = null
    private lateinit var photoUri: Uri
    private lateinit var renewal: RenewalRequest

    fun prepare(patient: Patient, pharmacy: Pharmacy, birthDate: LocalDate?, photoUri: Uri): FillPrescriptionUseCase {
        this.patient = patient
        this.pharmacy = pharmacy
        this.birthDate = birthDate
        this.photoUri = photoUri
        return this
    }

    fun pickUp(phone: String?, pickUpTime: LocalDateTime, instructions: String?): FillPrescriptionUseCase {
        // pickup carries the chosen time. The request's delivery fields are left at the
        // constructor's defaults.
        renewal = RenewalRequest(RenewalRequest.PICKUP, phone, instructions, pickup = pickUpTime)
        return this
    }

    fun deliver(address1: String?, address2: String?, province: Province?, postalCode: String?, phone: String?,
                period: DateTimePeriod, instructions: String?): FillPrescriptionUseCase {
        // The delivery window comes from the period's start and end date-times. Each address part
        // may be null.
        renewal = RenewalRequest(RenewalRequest.DELIVERY, phone, instructions,
                deliveryAddress = RenewalRequest.DeliveryAddress(address1, address2, province, postalCode),
                deliveryStart = period.startDateTime, deliveryEnd = period.endDateTime)
        return this
    }

    override fun buildUseCaseObservable(): Observable<Void> {
        val request = FillPrescriptionRequest(patient.firstName, patient.lastName, birthDate, renewal)
        // fromCallable defers the file read until subscription and delivers a failed read as
        // onError instead of throwing to the caller.
        return Observable.fromCallable { readPhoto() }
                .flatMap { prescriptionApi.fillPrescription(patient.patientKey, pharmacy.pharmacyKey, request, it) }
    }

    private fun readPhoto(): MultipartBody.Part {
        // A null stream from the content resolver fails with a NullPointerException. use closes
        // the stream even when reading fails, and the whole photo is held in memory as one byte
        // array.
        val bytes = context.contentResolver.openInputStream(photoUri)!!.use { it.readBytes() }
        // The part is sent as form field photo, named prescription.jpg and labelled image/jpeg,
        // whatever the Uri actually holds.
        return MultipartBody.Part.createFormData("photo", "prescription.jpg",
                RequestBody.create(MediaType.get("image/jpeg"), bytes))
    }
}
