/*
 * Fetches remote configuration through the shared ApiService and stores it in ConfigHelper.config.
 */
package ai.galtenor.feedbackagent.api

import config.ConfigHelper

/**
 * Network layer. Uses Retrofit internally.
 */
object ConfigRepository {
    /**
     * Resolved once, on first access to the object.
     */
    private val apiService: ApiService = ApiClientHolder.apiService.value

    suspend fun fetchConfig(apiKey: String, orgId: String, prodId: String, prodVersion: String, langCode: String) {
        // If this call throws, the exception propagates and ConfigHelper.config is left unchanged.
        val configResp = apiService.fetchConfig(apiKey, orgId, prodId, prodVersion, langCode)
        ConfigHelper.config = configResp
    }
}
