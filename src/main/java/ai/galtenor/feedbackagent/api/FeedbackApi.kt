package ai.galtenor.feedbackagent.api

import app.feedback.FeedbackRequest
import java.io.File

/**
 * The forms' submit call: FeedbackRepository.submitFeedback under the two forms the forms call it
 * in (key, organisation id, product id and version, then the request and its attachment).
 */
object FeedbackApi {
    suspend fun submit(apiKey: String, appKey: String, clientKey: String, secretKey: String,
                       request: FeedbackRequest, image: File?) =
        FeedbackRepository.submitFeedback(apiKey, appKey, clientKey, secretKey, request, image)

    suspend fun submitFeedback(apiKey1: String, apiKey2: String, apiKey3: String, apiKey4: String,
                               request: FeedbackRequest, file: File?) =
        FeedbackRepository.submitFeedback(apiKey1, apiKey2, apiKey3, apiKey4, request, file)
}
