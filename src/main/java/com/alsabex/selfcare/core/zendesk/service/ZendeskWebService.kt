/*
 * Declares Retrofit calls that upload and delete files, each returning an Rx Single. Every call
 * takes its full URL and Authorization header from the caller. Uploads send the filename as a
 * query parameter, either as one multipart part or as a raw body with caller-set content headers.
 */
package com.alsabex.selfcare.core.zendesk.service

import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url
import upload.ZdUploadResult

interface ZendeskWebService {
    @Multipart
    @POST
    fun uploadFile(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Query("filename") filename: String,
        @Part file: MultipartBody.Part
    ): Single<ZdUploadResult>

  /**
   * Wrapping the reply in Response lets the caller read the status code, because non-2xx replies
   * arrive as values rather than errors.
   */
  @Headers("Content-Type: application/json")
  @DELETE
  fun deleteFile(
      @Url url: String,
      @Header("Authorization") authToken: String
  ): Single<Response<Any>>

  @POST
  fun uploadZdFile(
      @Url url: String,
      @Header("Authorization") authToken: String,
      @Header("Content-Type") contentType: String,
      @Header("Content-Disposition") contentDisposition: String,
      @Query("filename") filename: String,
      @Body file: RequestBody?
  ): Single<ZdUploadResult>
}
