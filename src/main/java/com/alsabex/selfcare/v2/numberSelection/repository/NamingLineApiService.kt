/*
 * Retrofit endpoint that renames a line: a PUT to /service-accounts/{id} with an UpdateNameRequest
 * body and a VLI-Version v2 header, emitting Unit through Single.
 */
package com.alsabex.selfcare.v2.numberSelection.repository

import annotations.ErrorClass
import com.alsabex.selfcare.ui.namingline.UpdateNameRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path

interface NamingLineApiService {
    @ErrorClass
    @Headers("VLI-Version: v2")
    @PUT("/service-accounts/{serviceAccountId}")
    fun updateLineName(
        @Path("serviceAccountId") serviceAccountId: String,
        @Body request: UpdateNameRequest
    ): Single<Unit>
}
