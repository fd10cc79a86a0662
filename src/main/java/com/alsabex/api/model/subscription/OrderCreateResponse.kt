/*
 * Models the result of creating an order as Gson reads it: a reference, an overall state and an
 * optional Substates block. Substates holds one OrderState per processing stage, under the
 * upper-case keys in its annotations, and each OrderState carries nullable details such as attempt
 * count, reason, status and update date.
 */
package com.alsabex.api.model.subscription

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OrderCreateResponse(
    @field:SerializedName("orderReference") val orderReference: String,
    @field:SerializedName("state") val state: String,
    @field:SerializedName("substates") val subStates: Substates?
) {
    @Keep
    data class Substates(
        @field:SerializedName("APPROVAL") val approval: OrderState,
        @field:SerializedName("INITIALIZATION") val initialization: OrderState,
        @field:SerializedName("PAYMENT") val payment: OrderState,
        @field:SerializedName("TELCO_FULFILLMENT") val telcoFulfillment: OrderState
    ) {
        @Keep
        data class OrderState(
            @field:SerializedName("actorId") val actorId: String?,
            @field:SerializedName("externalTrackingId") val externalTrackingId: String?,
            @field:SerializedName("attemptCount") val attemptCount: Int?,
            @field:SerializedName("reason") val reason: String?,
            @field:SerializedName("status") val status: String?,
            @field:SerializedName("updatedDate") val updatedDate: String?
        )
    }
}
