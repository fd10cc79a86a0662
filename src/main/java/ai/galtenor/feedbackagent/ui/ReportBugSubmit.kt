/*
 * Sends a bug report with four API keys and the current attachment, and on success resets the
 * form. Network, HTTP and other failures each show the same generic toast. Cancellation is
 * rethrown so the calling coroutine can still be cancelled. Whatever the outcome, the submit
 * button is re-enabled and onSubmitDone is called.
 */
package ai.galtenor.feedbackagent.ui

import ai.galtenor.feedbackagent.api.FeedbackApi
import com.bumptech.glide.AppUtils
import app.feedback.FeedbackRequest
import config.ConfigHelper
import retrofit2.HttpException
import timer.ApiKeys
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun ReportBugActivity.submitReport(feedback: FeedbackRequest) {
    try {
        FeedbackApi.submitFeedback(
            apiKey1 = ApiKeys.key1,
            apiKey2 = ApiKeys.key2,
            apiKey3 = ApiKeys.key3,
            apiKey4 = ApiKeys.key4,
            request = feedback,
            file = attachmentFile
        )
        // Reached only when submitFeedback returned without throwing.
        ReportBugActivity.resetForm(this@submitReport)
    } catch (e: IOException) {
        AppUtils.logFeedbackError(e, "Network Error")
        ConfigHelper.showToast(applicationContext,errorMessages.generic())
    } catch (e: HttpException) {
        // Reading the error body as a string consumes it, so it can be read only once.
        println("HTTP error: ${e.code()}, Response: ${e.response()?.errorBody()?.string()}")
        ConfigHelper.showToast(applicationContext,errorMessages.generic())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        AppUtils.logFeedbackError(e, "Error submitting Bug Report")
        ConfigHelper.showToast(applicationContext,errorMessages.generic())
    } finally {
        binding.submitButton.isEnabled = true // Always re-enable
        onSubmitDone()
    }
}
