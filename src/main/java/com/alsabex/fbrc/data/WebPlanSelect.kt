/*
 * Gson model with an enabled flag and three endpoints, for guest and logged-in plan selection and
 * for order management, each holding a separate URL string per environment.
 */
package com.alsabex.fbrc.data

import com.google.gson.annotations.SerializedName

data class WebPlanSelect(
    @SerializedName(value = "enabled")
    val enabled: Boolean,
    @SerializedName(value = "plan_selection_url_guest")
    val planSelectUrlGuest: EndPoint,
    @SerializedName(value = "plan_selection_url_logged_in")
    val planSelectLoggedUrl: EndPoint,
    @SerializedName(value = "manage_order_url")
    val manageOrderUrl: EndPoint
) {
    /**
     * Picks one URL per environment; note that "preProd" is camel case, unlike this file's other
     * JSON keys.
     */
    data class EndPoint(
        @SerializedName(value = "production")
        val production: String,
        @SerializedName(value = "preProd")
        val preProd: String
    )
}
