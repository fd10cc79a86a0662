/*
 * Tells the UI whether to show a subscription option and whether it is on, read from the
 * isSubscribed key into enabled. It also carries the optional action that goes with it.
 */
package app.feedback.model2

import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

data class SubscriptionData(
    @SerializedName("showSubscription")
    val showSubscription: Boolean,
    @SerializedName("isSubscribed")
    val enabled: Boolean,
    @SerializedName("action")
    val action: Action?
) {
    override fun toString(): String =
        "Subscription(showSubscription=$showSubscription, enabled=$enabled, action=$action)"
}
