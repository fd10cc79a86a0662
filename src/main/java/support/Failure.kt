/*
 * Gson-mapped failure details; the JSON key incorrect_fields maps to fields, and every property is
 * declared non-null.
 */
package support

import com.google.gson.annotations.SerializedName

data class Failure(@SerializedName("code") val code: Int, @SerializedName("title") val title: String, @SerializedName("message") val message: String, @SerializedName("description") val description: String, @SerializedName("incorrect_fields") val fields: List<String>)
