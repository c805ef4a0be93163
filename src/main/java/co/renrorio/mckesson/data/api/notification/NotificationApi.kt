/*
 * Retrofit calls that register, refresh and remove the devices receiving the user's push
 * notifications; a device is named by the key subscribe returns.
 */
package co.renrorio.mckesson.data.api.notification

import co.renrorio.mckesson.data.api.ApiResponse
import co.renrorio.mckesson.data.api.notification.request.DeviceRequest
import co.renrorio.mckesson.data.api.notification.response.DeviceResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import rx.Observable

/**
 * The devices that receive the signed-in user's push notifications.
 */
interface NotificationApi {

    /**
     * The answer's deviceKey is what update and unsubscribe take in their path, so it must be kept
     * after subscribing.
     */
    @POST("notifications/devices")
    fun subscribe(@Body request: DeviceRequest): Observable<ApiResponse<DeviceResponse>>

    /**
     * Gives a subscribed device its new messaging token.
     */
    @PUT("notifications/devices/{device_key}")
    fun update(@Path("device_key") deviceKey: String, @Body request: DeviceRequest): Observable<Void>

    /**
     * Removes the device by that key; no data comes back.
     */
    @DELETE("notifications/devices/{device_key}")
    fun unsubscribe(@Path("device_key") deviceKey: String): Observable<Void>
}
