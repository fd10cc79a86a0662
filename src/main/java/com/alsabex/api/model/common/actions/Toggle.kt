package com.alsabex.api.model.common.actions

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson sets toggleAction to null when "toggle_action" is absent or holds a name that no constant
 * matches.
 */
class Toggle(
    @SerializedName("toggle_action")
    val toggleAction: Actions?
) : Serializable {

    /** Actions a [Toggle] can carry. */
    enum class Actions {
        /** Enable Auto Boost. */
        @SerializedName("enable_auto_boost_action_control")
        AUTO_BOOST_ENABLE,
        /** Disable Auto Boost. */
        @SerializedName("disable_auto_boost_action_control")
        AUTO_BOOST_DISABLE,
        /** Enable email preference. */
        @SerializedName("enable_email_preference")
        ENABLE_EMAIL_PREFERENCE,
        /** Disable email preference. */
        @SerializedName("disable_email_preference")
        DISABLE_EMAIL_PREFERENCE,
        /** Enable push notification preference. */
        @SerializedName("enable_push_preference")
        ENABLE_PUSH_PREFERENCE,
        /** Disable push notification preference. */
        @SerializedName("disable_push_preference")
        DISABLE_PUSH_PREFERENCE,
        /** Enable sms notification preference. */
        @SerializedName("enable_sms_preference")
        ENABLE_SMS_PREFERENCE,
        /** Disable sms notification preference. */
        @SerializedName("disable_sms_preference")
        DISABLE_SMS_PREFERENCE,
        /** Enable data analytics. */
        @SerializedName("data_analytics_enable")
        DATA_ANALYTICS_ENABLE,
        /** Disable data analytics. */
        @SerializedName("data_analytics_disable")
        DATA_ANALYTICS_DISABLE
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Toggle) {
            return false
        }
        if (toggleAction != other.toggleAction) {
            return false
        }
        return true
    }

    /**
     * A null action hashes to 0. This agrees with equals, which treats two null actions as equal.
     */
    override fun hashCode(): Int {
        return toggleAction?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Toggle(toggleAction=" + toggleAction + ")"
    }
}
