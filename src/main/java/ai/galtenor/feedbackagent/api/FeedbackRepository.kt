package ai.galtenor.feedbackagent.api

import android.webkit.MimeTypeMap
import app.feedback.FeedbackRequest
import app.feedback.TempTokenRequest
import java.io.File
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Used for making network requests related to feedback.
 */
object FeedbackRepository {
    private val apiService: ApiService = ApiClientHolder.apiService.value

    suspend fun submitFeedback(apiKey: String, orgId: String, productId: String,  version: String, feedbackRequest: FeedbackRequest,
                               attachmentAsFile: File?) {

        // Get mime-type of the attachment file
        fun getMimeTypeFromFile(file: File): String {
            // An empty extension or an unmapped type yields an empty string, never null.
            val extension = MimeTypeMap.getFileExtensionFromUrl(file.absolutePath)
            return if (extension.isNotEmpty()) {
                val extLowerCase = extension.lowercase(Locale.ROOT)
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(extLowerCase) ?: ""
            } else {
                ""
            }
        }

        // Without a file, the request is sent unchanged, with no media URL set.
        if (attachmentAsFile == null) {
            // No attachment, submit feedback without an attachment
            apiService.submitFeedback(apiKey, feedbackRequest)
            return
        }

        // Step 1 - Get the temp token for the attachment
        val attachmentMimeType: String = getMimeTypeFromFile(attachmentAsFile)
        val attachmentFileName: String = attachmentAsFile.name
        val reqTempTokenInfo = TempTokenRequest(
            attachmentMimeType,
            attachmentFileName,
            productId,
            orgId,
            version,
            "BROWSER_FEEDBACK_AGENT"
        )
        // Exceptions from this call and the later network calls leave the method. Nothing here
        // retries them.
        val respTempTokenInfo = apiService.getTempToken(apiKey, reqTempTokenInfo)
        val tempToken = respTempTokenInfo.token
        val attachmentUrl = respTempTokenInfo.url
        // With no upload URL, the method returns without submitting the feedback at all.
        if (attachmentUrl.isEmpty()) {
            return
        }

        // Steps 2 & 3 - Upload the file to the cloud storage location & Complete the post of feedback
        val storageKey = "$productId/$version/$attachmentFileName"
        // The file part is always typed octet-stream. Its detected MIME type goes separately in
        // fileType.
        val requestBody: RequestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("file",
                attachmentAsFile.name,
                attachmentAsFile.asRequestBody("application/octet-stream".toMediaTypeOrNull())
            )
            .addFormDataPart("token", tempToken)
            .addFormDataPart("key", storageKey)
            .addFormDataPart("orgId", orgId)
            .addFormDataPart("fileType", attachmentMimeType)
            .build()
        val uploadResponse = apiService.uploadAttachment(attachmentUrl, requestBody)
        val s3Url = uploadResponse.s3Url
        // An empty stored-file URL also ends the method, and the feedback is not submitted.
        if (s3Url.isEmpty()) {
            return
        }

        // Figure out which of the media type classifications the attachment is. Doing this based on filename
        // extension. If mime-type for filename isn't known, set type to unknown.
        var classification = "Unknown"
        // An empty MIME type stays "Unknown". Any type outside image, video and audio becomes
        // "Other". Both land in other().
        if (!attachmentMimeType.isEmpty()) {
            classification = when {
                attachmentMimeType.startsWith("image/") -> "Image"
                attachmentMimeType.startsWith("video/") -> "Video"
                attachmentMimeType.startsWith("audio/") -> "Audio"
                else -> "Other"
            }
        }
        // Set the s3Url value in the attachment media info based on the media classification
        when (classification) {
            "Image" -> feedbackRequest.feedbackMedia.image(s3Url)
            "Video" -> feedbackRequest.feedbackMedia.video(s3Url)
            "Audio" -> feedbackRequest.feedbackMedia.audio(s3Url)
            // If classification was unknown, add it to "Other"
            else -> feedbackRequest.feedbackMedia.other(s3Url)
        }

        apiService.submitFeedback(apiKey, feedbackRequest)
    }
}
