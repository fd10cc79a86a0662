/*
 * Gson payload that serialises one private id string under the JSON key "id".
 */
package identity

import com.google.gson.annotations.SerializedName

class IdPayload(@SerializedName("id") private val id: String)
