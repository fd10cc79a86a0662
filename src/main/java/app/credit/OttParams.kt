package app.credit

import com.google.gson.annotations.SerializedName

/** The body of an OTT generate call: the kind of one-time token the dialog asks for. */
data class OttParams(
    @SerializedName("type")
    val type: String
)
