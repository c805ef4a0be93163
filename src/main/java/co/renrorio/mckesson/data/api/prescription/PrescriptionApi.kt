/*
 * Retrofit calls on one patient's prescriptions at one pharmacy: every path starts
 * patients/{patient_key}/pharmacies/{pharmacy_key}, so each call needs both keys. No call carries
 * @Anonymous, so each passes the session expiry check. Prescriptions and schedules are named by
 * their own keys in the path after those two. Reads, create and update answer in the ApiResponse
 * envelope; delete, refill and fill answer with Observable<Void>, which carries no data.
 */
package co.renrorio.mckesson.data.api.prescription

import co.renrorio.mckesson.data.api.ApiResponse
import co.renrorio.mckesson.data.api.prescription.request.FillPrescriptionRequest
import co.renrorio.mckesson.data.api.prescription.request.PrescriptionReminderRequest
import co.renrorio.mckesson.data.api.prescription.request.RefillPrescriptionRequest
import co.renrorio.mckesson.data.model.prescription.Prescription
import co.renrorio.mckesson.data.model.prescription.PrescriptionHistory
import co.renrorio.mckesson.data.model.prescription.Schedule
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import rx.Observable

/**
 * A patient's prescriptions at one pharmacy, their refills and refill schedules.
 */
interface PrescriptionApi {

    /**
     * The prescription keys these items carry are what the calls below take as prescription_key.
     */
    @GET("patients/{patient_key}/pharmacies/{pharmacy_key}/prescriptions")
    fun getPrescriptions(@Path("patient_key") patientKey: String,
                         @Path("pharmacy_key") pharmacyKey: String): Observable<ApiResponse<List<Prescription>>>

    /**
     * One prescription by its key, in the envelope.
     */
    @GET("patients/{patient_key}/pharmacies/{pharmacy_key}/prescriptions/{prescription_key}")
    fun getPrescription(@Path("patient_key") patientKey: String,
                        @Path("pharmacy_key") pharmacyKey: String,
                        @Path("prescription_key") prescriptionKey: String): Observable<ApiResponse<Prescription>>

    /**
     * Adds a prescription to the patient's custom list; it comes back with its key.
     */
    @POST("patients/{patient_key}/pharmacies/{pharmacy_key}/prescriptions")
    fun createPrescription(@Path("patient_key") patientKey: String,
                           @Path("pharmacy_key") pharmacyKey: String,
                           @Body prescription: Prescription): Observable<ApiResponse<Prescription>>

    /**
     * Sends the whole Prescription as the body and answers with the updated one.
     */
    @PATCH("patients/{patient_key}/pharmacies/{pharmacy_key}/prescriptions/{prescription_key}")
    fun updatePrescription(@Path("patient_key") patientKey: String,
                           @Path("pharmacy_key") pharmacyKey: String,
                           @Path("prescription_key") prescriptionKey: String,
                           @Body prescription: Prescription): Observable<ApiResponse<Prescription>>

    /**
     * Removes the prescription by its key; no data comes back.
     */
    @DELETE("patients/{patient_key}/pharmacies/{pharmacy_key}/prescriptions/{prescription_key}")
    fun deletePrescription(@Path("patient_key") patientKey: String,
                           @Path("pharmacy_key") pharmacyKey: String,
                           @Path("prescription_key") prescriptionKey: String): Observable<Void>

    /**
     * The past entries of one prescription, as a list.
     */
    @GET("patients/{patient_key}/pharmacies/{pharmacy_key}/prescriptions/{prescription_key}/history")
    fun getPrescriptionHistory(@Path("patient_key") patientKey: String,
                               @Path("pharmacy_key") pharmacyKey: String,
                               @Path("prescription_key") prescriptionKey: String): Observable<ApiResponse<List<PrescriptionHistory>>>

    /**
     * Refills several prescriptions in one request: the body lists their keys with one
     * RenewalRequest, so all share one pickup or delivery, e.g. keys [A, B] with method "pickup"
     * and a single pickup time.
     */
    @POST("patients/{patient_key}/pharmacies/{pharmacy_key}/prescriptions/refill")
    fun refillPrescriptions(@Path("patient_key") patientKey: String,
                            @Path("pharmacy_key") pharmacyKey: String,
                            @Body request: RefillPrescriptionRequest): Observable<Void>

    /**
     * A new prescription from its photo: multipart parts "request" (JSON) and "photo" (JPEG).
     */
    @Multipart
    @POST("patients/{patient_key}/pharmacies/{pharmacy_key}/prescriptions/fill")
    fun fillPrescription(@Path("patient_key") patientKey: String,
                         @Path("pharmacy_key") pharmacyKey: String,
                         @Part("request") request: FillPrescriptionRequest,
                         @Part photo: MultipartBody.Part): Observable<Void>

    /**
     * The body carries the Schedule and the keys of the prescriptions it covers, taken from each
     * Prescription by PrescriptionReminderRequest; the created Schedule comes back.
     */
    @POST("patients/{patient_key}/pharmacies/{pharmacy_key}/schedules")
    fun createPrescriptionSchedule(@Path("patient_key") patientKey: String,
                                   @Path("pharmacy_key") pharmacyKey: String,
                                   @Body request: PrescriptionReminderRequest): Observable<ApiResponse<Schedule>>

    /**
     * Same body as creating, with the schedule's key in the path; the answer is the updated
     * Schedule.
     */
    @PATCH("patients/{patient_key}/pharmacies/{pharmacy_key}/schedules/{schedule_key}")
    fun updatePrescriptionSchedule(@Path("patient_key") patientKey: String,
                                   @Path("pharmacy_key") pharmacyKey: String,
                                   @Path("schedule_key") scheduleKey: String,
                                   @Body request: PrescriptionReminderRequest): Observable<ApiResponse<Schedule>>

    /**
     * Removes the schedule by its key; no data comes back.
     */
    @DELETE("patients/{patient_key}/pharmacies/{pharmacy_key}/schedules/{schedule_key}")
    fun deletePrescriptionSchedule(@Path("patient_key") patientKey: String,
                                   @Path("pharmacy_key") pharmacyKey: String,
                                   @Path("schedule_key") scheduleKey: String): Observable<Void>
}
