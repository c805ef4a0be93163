package co.renrorio.mckesson.data.api.content

import co.renrorio.mckesson.data.api.Anonymous
import co.renrorio.mckesson.data.api.ApiResponse
import co.renrorio.mckesson.data.model.account.security.SecurityQuestion
import co.renrorio.mckesson.data.model.content.Policy
import co.renrorio.mckesson.data.model.content.drugList.Drug
import co.renrorio.mckesson.data.model.content.drugList.DrugDetails
import co.renrorio.mckesson.data.model.content.faq.FaqGroup
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

/**
 * The app's public content: policies, FAQ, security questions and the drug database. None of it
 * needs a session.
 */
interface ContentApi {

    @Anonymous
    @GET("content/terms_of_use")
    fun fetchTermsOfUse(): Observable<ApiResponse<Policy>>

    @Anonymous
    @GET("content/privacy_policy")
    fun fetchPrivacyPolicy(): Observable<ApiResponse<Policy>>

    @Anonymous
    @GET("content/loyalty_program_terms")
    fun fetchLoyaltyProgramTerms(): Observable<ApiResponse<Policy>>

    @Anonymous
    @GET("content/faq")
    fun fetchFaq(): Observable<ApiResponse<List<FaqGroup>>>

    /**
     * The questions a user picks one from when registering.
     */
    @Anonymous
    @GET("content/security_questions")
    fun fetchSecurityQuestions(): Observable<ApiResponse<List<SecurityQuestion>>>

    @Anonymous
    @GET("content/drugs")
    fun fetchDrugList(): Observable<ApiResponse<List<Drug>>>

    /**
     * The brands of a drug in one common name and one strength and form.
     */
    @Anonymous
    @GET("content/drugs/{drug_id}/details")
    fun fetchDrugDetails(@Path("drug_id") drugId: String,
                         @Query("common_name_id") commonNameId: String,
                         @Query("content_format_id") contentFormatId: String): Observable<ApiResponse<List<DrugDetails>>>
}
