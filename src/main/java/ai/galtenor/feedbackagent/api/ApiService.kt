/*
 * Retrofit interface for the feedback backend: config lookup, feedback submission, and a
 * temp-token request whose response supplies the URL that uploadAttachment posts to.
 */
package ai.galtenor.feedbackagent.api

import app.feedback.ConfigResponse
import app.feedback.FeedbackRequest
import app.feedback.TempTokenRequest
import app.feedback.TempTokenResponse
import app.feedback.UploadAttachmentResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {

    /**
     * Query parameters go into the URL in declaration order; the API key travels in the X-Api-Key
     * header.
     */
    @GET("feedback/api/config")
    @Headers("Content-Type: application/json")
    suspend fun fetchConfig(
        @Header("X-Api-Key") apiKey: String,
        @Query("orgId") orgId: String,
        @Query("prodId") prodId: String,
        @Query("version") prodVersion: String,
        @Query("lang") langCode: String
    ): ConfigResponse

    /**
     * Unit return means no response body is parsed; a non-2xx status makes the suspend call throw.
     */
    @Headers("Content-Type: application/json")
    @POST("feedback/api/db")
    suspend fun submitFeedback(
        @Header("X-Api-Key") apiKey: String,
        @Body requestBody: FeedbackRequest
    )

    @Headers("Content-Type: application/json")
    @POST("feedback/api/temptoken")
    suspend fun getTempToken(
        @Header("X-Api-Key") apiKey: String,
        @Body requestBody: TempTokenRequest
    ): TempTokenResponse

    @POST
    suspend fun uploadAttachment(
        @Url url: String,
        @Body requestBody: RequestBody
    ): UploadAttachmentResponse
}
