/*
 * The Serializable subscription state holds showSubscription, an optional action, and enabled,
 * which Gson fills from the JSON key "isSubscribed".
 */
package com.alsabex.quilt.repo.model.components

import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PlanDetail {
    data class Subscription(
        @SerializedName("showSubscription")
        val showSubscription: Boolean,
        @SerializedName("isSubscribed")
        val enabled: Boolean,
        @SerializedName("action")
        val action: Action?
    ) : Serializable
}
