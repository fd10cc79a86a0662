/*
 * Maps a request id to the getOtpCL source of string maps, which is the map shape that
 * ExtractOtpCode reads.
 */
package com.alsabex.selfcare.repo.network.profile

import io.reactivex.ObservableSource

internal class FetchOtpCode(private val repository: ProfileRepository) : (String) -> ObservableSource<Map<String, String>> {
    override fun invoke(reqId: String): ObservableSource<Map<String, String>> = repository.userService.getOtpCL(reqId)
}
