package ai.galtenor.feedbackagent.ui

import ai.galtenor.feedbackagent.api.FeedbackApi
import app.feedback.FeedbackRequest
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import timer.ApiKeys
import config.ConfigHelper

/**
 * Posts user feedback plus the attachment via FeedbackApi, then resets the form only if the call
 * did not throw. IO and generic errors are logged, HTTP errors print their status code and error
 * body, and each of these shows an error for the current user. Cancellation propagates.
 */
internal suspend fun FeedbackActivity.submitFeedback(feedbackJson: FeedbackRequest) {
    try {
        FeedbackApi.submit(
            apiKey = ApiKeys.apiKey,
            appKey = ApiKeys.appKey,
            clientKey = ApiKeys.clientKey,
            secretKey = ApiKeys.secretKey,
            request = feedbackJson,
            image = attachment,
        )
        resetForm()
    } catch (e: IOException) {
        com.bumptech.glide.AppUtils.logFeedbackError(e, "Network Error")
        ConfigHelper.showError(applicationContext, userStore.currentUser())
    } catch (e: HttpException) {
        println("HTTP error: ${e.code()}, Response: ${e.response()?.errorBody()?.string()}")
        ConfigHelper.showError(applicationContext, userStore.currentUser())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        com.bumptech.glide.AppUtils.logFeedbackError(e, "Error submitting feedback")
        ConfigHelper.showError(applicationContext, userStore.currentUser())
    } finally {
        // Runs after every branch, including rethrown cancellation, so the button is re-enabled
        // after each attempt.
        binding.submitButton.isEnabled = true
        onSubmitFinished()
    }
}
