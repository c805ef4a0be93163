/*
 * Retrofit calls on the signed-in user's messages. The list and the detail come in the ApiResponse
 * envelope. Read, dismiss and the action log answer with Observable<Void>, which carries no data.
 */
package co.renrorio.mckesson.data.api.message

import co.renrorio.mckesson.data.api.ApiResponse
import co.renrorio.mckesson.data.api.message.request.MessageLoggerRequest
import co.renrorio.mckesson.data.api.message.response.MessageResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import rx.Observable

/**
 * The signed-in user's messages.
 */
interface MessageApi {

    @GET("messages")
    fun getMessages(): Observable<ApiResponse<List<MessageResponse>>>

    @GET("messages/{message_key}")
    fun getMessageDetail(@Path("message_key") messageKey: String): Observable<ApiResponse<MessageResponse>>

    /**
     * Read and dismiss send no request body of their own: the message key in the path and the
     * path's last segment name the message and the change.
     */
    @PATCH("messages/{message_key}/read")
    fun readMessage(@Path("message_key") messageKey: String): Observable<Void>

    @PATCH("messages/{message_key}/dismiss")
    fun dismissMessage(@Path("message_key") messageKey: String): Observable<Void>

    /**
     * Records that the user took one of the message's actions.
     */
    @POST("messages/{message_key}/actionlog")
    fun logMessageAction(@Path("message_key") messageKey: String,
                         @Body request: MessageLoggerRequest): Observable<Void>
}
