/*
 * Wraps the single s3Url string read from an upload's JSON reply.
 */
package app.feedback

import com.google.gson.annotations.SerializedName

data class UploadAttachmentResponse(
    @SerializedName("s3Url") val s3Url: String
)
