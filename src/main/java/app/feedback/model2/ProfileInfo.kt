/*
 * Gson model of a profile header: four non-nullable strings plus three nullable nested sections,
 * each read from the JSON key in its annotation.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class ProfileInfo(
    @SerializedName("name") val name: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("camIcon") val camIcon: String,
    @SerializedName("email_update") val emailUpdate: EmailUpdate?,
    @SerializedName("my_number") val myNumber: MyNumberItem?,
    @SerializedName("profile_update") val profileUpdate: ProfileUpdate?
 )
