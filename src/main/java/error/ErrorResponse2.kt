/*
 * An error payload that Gson fills from error_code, title, message and cta, with cta kept private.
 */
package error

import com.google.gson.annotations.SerializedName

class ErrorResponse2(
    @SerializedName("error_code") val errorCode : String,
    @SerializedName("title") val title : String,
    @SerializedName("message") val message : String,
    @SerializedName("cta") private val cta : String
)
