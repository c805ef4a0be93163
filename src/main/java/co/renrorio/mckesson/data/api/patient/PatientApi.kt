/*
 * Retrofit calls on the signed-in user's linked patients. Create answers with the new Patient in
 * the envelope; update, delete and setting a pharmacy answer with no data.
 */
package co.renrorio.mckesson.data.api.patient

import co.renrorio.mckesson.data.api.ApiResponse
import co.renrorio.mckesson.data.api.account.request.AddPreferredPharmacyRequest
import co.renrorio.mckesson.data.model.patient.Patient
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import rx.Observable

/**
 * The signed-in user's family members (linked patients) and their preferred pharmacies.
 */
interface PatientApi {

    @GET("patients")
    fun getLinkedPatients(): Observable<ApiResponse<List<Patient>>>

    /**
     * The created patient comes back with its key.
     */
    @POST("patients")
    fun createLinkedPatient(@Body patient: Patient): Observable<ApiResponse<Patient>>

    /**
     * Sends the whole Patient as the body, with the patient chosen by the key in the path.
     */
    @PATCH("patients/{patient_key}")
    fun updateLinkedPatient(@Path("patient_key") patientKey: String, @Body patient: Patient): Observable<Void>

    @DELETE("patients/{patient_key}")
    fun deleteLinkedPatient(@Path("patient_key") patientKey: String): Observable<Void>

    /**
     * The body is {"pharmacy_key": ...}, the same request type the account uses to add a preferred
     * pharmacy.
     */
    @PATCH("patients/{patient_key}/set_preferred_pharmacy")
    fun setPatientPreferredPharmacy(@Path("patient_key") patientKey: String,
                                    @Body request: AddPreferredPharmacyRequest): Observable<Void>
}
