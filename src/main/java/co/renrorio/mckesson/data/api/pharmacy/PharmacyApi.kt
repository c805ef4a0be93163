/*
 * Retrofit calls on pharmacies and on what a patient does at one. Only searchPharmacies and
 * getPharmacy carry @Anonymous, so they work without a session; every other call passes the
 * session expiry check. Calls under patients/{patient_key}/pharmacies/{pharmacy_key} need both
 * keys. Retrofit leaves out a @Query whose value is null, so searchPharmacies without a point or
 * banner sends no such parameter. getTaxReceipt is @Streaming, so its ResponseBody is not buffered
 * and must be read and closed by whoever subscribes.
 */
package co.renrorio.mckesson.data.api.pharmacy

import co.renrorio.mckesson.data.api.Anonymous
import co.renrorio.mckesson.data.api.ApiResponse
import co.renrorio.mckesson.data.api.pharmacy.request.MedsyncRequest
import co.renrorio.mckesson.data.api.pharmacy.request.SubmitShoppingListRequest
import co.renrorio.mckesson.data.api.pharmacy.response.PreparationTimeResponse
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.data.model.pharmacy.PharmacySchedule
import co.renrorio.mckesson.data.model.pharmacy.PharmacySearchResult
import co.renrorio.mckesson.data.model.shopping.ShoppingCategory
import okhttp3.ResponseBody
import org.threeten.bp.LocalDate
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import rx.Observable
import java.util.ArrayList

/**
 * Pharmacies: search, details, schedules, and what a patient does at one (medsync, shopping
 * list, tax receipts).
 */
interface PharmacyApi {

    /**
     * Pharmacies nearest first from the given point (any order without one), of one banner when
     * given (its code, e.g. "R").
     */
    @Anonymous
    @GET("pharmacies")
    fun searchPharmacies(@Query("latitude") latitude: Double?,
                         @Query("longitude") longitude: Double?,
                         @Query("banner") banner: String?): Observable<ApiResponse<List<PharmacySearchResult>>>

    @Anonymous
    @GET("pharmacies/{pharmacy_key}")
    fun getPharmacy(@Path("pharmacy_key") pharmacyKey: String): Observable<ApiResponse<Pharmacy>>

    /**
     * Lists the pharmacies of one patient; each needs a session, unlike the two calls above.
     */
    @GET("patients/{patient_key}/pharmacies")
    fun getPatientPharmacies(@Path("patient_key") patientKey: String): Observable<ApiResponse<List<PatientPharmacy>>>

    /**
     * The delivery windows of the coming days.
     */
    @GET("pharmacies/{pharmacy_key}/delivery_schedule")
    fun getDeliverySchedule(@Path("pharmacy_key") pharmacyKey: String): Observable<ApiResponse<List<PharmacySchedule>>>

    /**
     * The answer's minutes count from now until an order is ready, e.g. 120 means two hours.
     */
    @GET("pharmacies/{pharmacy_key}/preparation_time")
    fun getPreparationTime(@Path("pharmacy_key") pharmacyKey: String): Observable<ApiResponse<PreparationTimeResponse>>

    /**
     * A PDF of the patient's receipts at the pharmacy between the two dates ("yyyy-MM-dd").
     */
    @Streaming
    @GET("patients/{patient_key}/pharmacies/{pharmacy_key}/tax_receipt")
    fun getTaxReceipt(@Path("patient_key") patientKey: String,
                      @Path("pharmacy_key") pharmacyKey: String,
                      @Query("start_date") startDate: LocalDate,
                      @Query("end_date") endDate: LocalDate): Observable<ResponseBody>

    /**
     * The body names who asks (first and last name, email, phone); no data comes back.
     */
    @POST("patients/{patient_key}/pharmacies/{pharmacy_key}/medsync")
    fun requestMedsync(@Path("patient_key") patientKey: String,
                       @Path("pharmacy_key") pharmacyKey: String,
                       @Body request: MedsyncRequest): Observable<Void>

    /**
     * The body is declared as an ArrayList rather than the List the other calls use.
     */
    @GET("pharmacies/{pharmacy_key}/shopping_categories")
    fun fetchShoppingCategories(@Path("pharmacy_key") pharmacyKey: String): Observable<ApiResponse<ArrayList<ShoppingCategory>>>

    @POST("patients/{patient_key}/pharmacies/{pharmacy_key}/shopping_list")
    fun submitShoppingList(@Body request: SubmitShoppingListRequest,
                           @Path("patient_key") patientKey: String,
                           @Path("pharmacy_key") pharmacyKey: String): Observable<Void>
}
