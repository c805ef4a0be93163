/*
 * Declares the Retrofit service for account, password, security-question, pharmacy, login and
 * action-history calls. Each method returns an RxJava 1 Observable that runs its HTTP request when
 * subscribed. Replies that carry data come wrapped in ApiResponse, except login, which maps
 * straight to Session; methods typed Observable<Void> report only success or failure. The
 * @Anonymous annotation sets registration, the email check, the security-question lookup, password
 * recovery and login apart from the other calls.
 */
package co.renrorio.mckesson.data.api.account

import co.renrorio.mckesson.data.api.Anonymous
import co.renrorio.mckesson.data.api.ApiResponse
import co.renrorio.mckesson.data.api.account.request.AddPreferredPharmacyRequest
import co.renrorio.mckesson.data.api.account.request.ChangePasswordRequest
import co.renrorio.mckesson.data.api.account.request.ForgotPasswordRequest
import co.renrorio.mckesson.data.api.account.request.OptInRequest
import co.renrorio.mckesson.data.api.account.request.RegisterAccountRequest
import co.renrorio.mckesson.data.api.account.request.ResetPasswordRequest
import co.renrorio.mckesson.data.api.account.request.UpdateAccountRequest
import co.renrorio.mckesson.data.api.account.request.ValidateAccountRequest
import co.renrorio.mckesson.data.api.account.response.GetAccountResponse
import co.renrorio.mckesson.data.api.account.response.RegisterAccountResponse
import co.renrorio.mckesson.data.model.account.HistoryAction
import co.renrorio.mckesson.data.model.account.HistoryActionList
import co.renrorio.mckesson.data.model.account.security.SecurityAnswer
import co.renrorio.mckesson.data.model.account.security.SecurityQuestion
import co.renrorio.mckesson.data.model.session.Session
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

interface AccountApi {

    /**
     * The reply carries link, pharmacy and patient keys, and
     * RegisterAccountResponse.hasEmptyFields reports whether any of them came back null or empty.
     */
    @Anonymous
    @POST("account")
    fun register(@Body request: RegisterAccountRequest): Observable<ApiResponse<RegisterAccountResponse>>

    @PATCH("account/validate")
    fun validate(@Body request: ValidateAccountRequest): Observable<Void>

    /**
     * A HEAD request reads no body, so the HTTP status is the whole answer: Retrofit's RxJava
     * adapter completes on a success code and emits an error otherwise.
     */
    @Anonymous
    @HEAD("account/email_taken")
    fun validateEmail(@Query("email") email: String): Observable<Void>

    @GET("account")
    fun getAccount(): Observable<ApiResponse<GetAccountResponse>>

    @PATCH("account")
    fun updateAccount(@Body request: UpdateAccountRequest): Observable<Void>

    @DELETE("account/PatientUser/{account_key}")
    fun deleteAccount(@Path("account_key") accountKey: String): Observable<Void>

    @PATCH("account/optin_communications")
    fun updateOptInCommunications(@Body optInRequest: OptInRequest): Observable<Void>

    @PATCH("account/optin_loyalty")
    fun updateOptInLoyalty(@Body optInRequest: OptInRequest): Observable<Void>

    @PATCH("account/change_password")
    fun changePassword(@Body request: ChangePasswordRequest): Observable<Void>

    @PATCH("account/terms")
    fun acceptTermsOfUse(): Observable<Void>

    @Anonymous
    @GET("account/security_question")
    fun getSecurityQuestion(): Observable<ApiResponse<SecurityQuestion>>

    /**
     * Replaces the account's security question and answer.
     */
    @PATCH("account/security_question")
    fun resetSecurityQuestions(@Body securityAnswer: SecurityAnswer): Observable<Void>

    /**
     * resetSecurityQuestions PATCHes the same resource and returns nothing, while this call POSTs
     * the answer and gets a Boolean back inside ApiResponse.
     */
    @POST("account/validate_security_question")
    fun validateSecurityQuestion(@Body securityAnswer: SecurityAnswer): Observable<ApiResponse<Boolean>>

    @Anonymous
    @POST("account/forgot_password")
    fun forgotPassword(@Body request: ForgotPasswordRequest): Observable<Void>

    @Anonymous
    @PATCH("account/reset_password")
    fun resetPassword(@Body request: ResetPasswordRequest): Observable<Void>

    @PATCH("account/set_preferred_pharmacy")
    fun setPreferredPharmacy(@Body addPreferredPharmacyRequest: AddPreferredPharmacyRequest): Observable<Void>

    @GET("account/send_confirmation")
    fun sendConfirmation(): Observable<Void>

    @Anonymous
    @FormUrlEncoded
    @POST("account/login")
    fun login(@Field("username") username: String,
              @Field("password") password: String,
              @Field("grant_type") grantType: String): Observable<Session>

    /**
     * Both keys are required path segments; getHistoryDetails adds action_key to fetch a single
     * HistoryAction from the same log.
     */
    @GET("patients/{patient_key}/pharmacies/{pharmacy_key}/actionlog")
    fun getHistory(@Path("patient_key") patientKey: String,
                   @Path("pharmacy_key") pharmacyKey: String): Observable<ApiResponse<HistoryActionList>>

    @GET("patients/{patient_key}/pharmacies/{pharmacy_key}/actionlog/{action_key}")
    fun getHistoryDetails(@Path("patient_key") patientKey: String,
                          @Path("pharmacy_key") pharmacyKey: String,
                          @Path("action_key") actionKey: String): Observable<ApiResponse<HistoryAction>>
}
