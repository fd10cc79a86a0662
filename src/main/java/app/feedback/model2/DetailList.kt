/*
 * Wraps a nullable, mutable list of Detail entries read from the details key.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class DetailList(
    @SerializedName("details") var details: ArrayList<Detail>? = null
)
