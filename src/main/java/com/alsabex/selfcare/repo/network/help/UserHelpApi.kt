/*
 * Declares the Retrofit calls for support tickets, help and contact-us layouts, and customer
 * details. Each call emits a single result or an error through a Single.
 */
package com.alsabex.selfcare.repo.network.help

import com.alsabex.selfcare.help.data.HelpResponse
import com.google.gson.JsonObject
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import support.ContactUsResp
import support.CustomerDetailsRequest
import support.TicketApiResponse
import annotations.ErrorClass
import support.ZendeskTicketResponse
import help.HelpRequest

interface UserHelpApi {

    /**
     * The raw Response is returned, so the caller handles both the status code and the body.
     */
    @Headers("VLI-Version: v4", "VLI-Localize: true")
    @GET("zendeskTickets")
    fun zendeskTicketsGetApi(): Single<Response<ResponseBody>>

    /**
     * The caller builds the ticket JSON itself, and it is sent as the request body unchanged.
     */
    @Headers("VLI-Version: v4", "VLI-Localize: true")
    @POST(value = "zendeskTickets/ticket")
    fun createZendeskSupportTicket(@Body jsonObject: JsonObject): Single<ZendeskTicketResponse>

    /**
     * This call and the one below POST the same HelpRequest to the same path, but map the reply to
     * different response types.
     */
    @ErrorClass(errorClass = 3)
    @POST("/v1/mx/en/mobile/layout/help/list")
    fun getHelpContactUsLayout(
        @Body req: HelpRequest
    ): Single<HelpResponse>

    @ErrorClass(errorClass = 3)
    @POST("/v1/mx/en/mobile/layout/help/list")
    fun getHelpContactUsItemsLayout(
        @Body req: HelpRequest
    ): Single<ContactUsResp>

    /**
     * Unlike the other calls here, this one sends version v1 and a tenant header.
     */
    @Headers("VLI-Version: v1", "VLI-Localize: true", "VLI-Tenant: clx")
    @POST("customer-service/zendesk/ticket")
    fun postCustomerDetails(@Body request: CustomerDetailsRequest): Single<TicketApiResponse>
}
