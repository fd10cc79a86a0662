/*
 * Carries a file's name and type, plus prodId, orgId, version and agentType, as JSON fields. All
 * properties are mutable and have no defaults.
 */
package app.feedback

import com.google.gson.annotations.SerializedName

data class TempTokenRequest(
    @SerializedName("fileType") var fileType: String,
    @SerializedName("fileName") var fileName: String,
    @SerializedName("prodId") var prodId: String,
    @SerializedName("orgId") var orgId: String,
    @SerializedName("version") var version: String,
    @SerializedName("agentType") var agentType: String
)
