package request

import com.google.gson.annotations.SerializedName

/**
 * Asks for the usage records of a period (epoch millis) and type to be sent by e-mail.
 */
data class CdrRequest(
    @SerializedName("msisdn") val msisdn: String,
    @SerializedName("start") val start: Long,
    @SerializedName("end") val end: Long,
    @SerializedName("type") val type: String
)
