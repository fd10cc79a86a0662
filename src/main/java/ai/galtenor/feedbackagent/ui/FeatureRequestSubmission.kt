/*
 * Sends a feature request with the activity's attachment through FeedbackApi and clears the form
 * once the call returns. Failures are logged or printed and then shown to the user through
 * ConfigHelper. Cancellation is rethrown, and every outcome re-enables the submit button and calls
 * onSubmitFinished.
 */
package ai.galtenor.feedbackagent.ui

import ai.galtenor.feedbackagent.api.FeedbackApi
import app.feedback.FeedbackRequest
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import timer.ApiKeys
import config.ConfigHelper

internal suspend fun FeatureRequestActivity.submitFeatureRequest(feedbackJson: FeedbackRequest) {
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
        // Reading errorBody() consumes the response body, so it can be read only once here.
        println("HTTP error: ${e.code()}, Response: ${e.response()?.errorBody()?.string()}")
        ConfigHelper.showError(applicationContext, userStore.currentUser())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        com.bumptech.glide.AppUtils.logFeedbackError(e, "Error submitting Feature Request")
        ConfigHelper.showError(applicationContext, userStore.currentUser())
    } finally {
        binding.submitButton.isEnabled = true
        onSubmitFinished()
    }
}
