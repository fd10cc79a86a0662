package app.credit

import com.google.gson.annotations.SerializedName

/** The body of an OTT resend call: the kind of one-time token to send again. */
data class OttResendBody(
    @SerializedName("type")
    val type: String
)
