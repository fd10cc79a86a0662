package com.alsabex.selfcare.repo.network.profile

import app.rx.Source

internal class FetchOtpCode(private val repository: ProfileRepository) : (String) -> Source<Map<String, String>> {
    /**
     * This returns the raw map for the request id. ExtractOtpCode then reads "otpCode" from it.
     */
    override fun invoke(reqId: String): Source<Map<String, String>> = repository.userService.getOtpCL(reqId)
}
