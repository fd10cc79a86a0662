/*
 * Gson request body for a profile email, where uuid defaults to a newly generated DeviceUuid value
 * on each construction.
 */
package app.request2

import app.network.request.DeviceUuid
import com.google.gson.annotations.SerializedName

data class SetProfileEmailRequest (
    @SerializedName("email") val email: String,
    @SerializedName("uuid") val uuid: Long = DeviceUuid.generateUuid())
