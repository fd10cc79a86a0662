/*
 * Holds an alert's texts, icon, type, enabled flag and subscription as read from JSON through Gson
 * keys of the same names. Equality, hashing and printing cover all ten fields in one order, so two
 * alerts match only when every field, including the AlertType and Subscription values, compares
 * equal.
 */
package app.feedback.model2

import com.alsabex.quilt.repo.model.components.PlanDetail.Subscription
import com.alsabex.quilt.repo.model.components.TelcoDetail.Data.AlertType
import com.google.gson.annotations.SerializedName

/**
 * Every parameter but title and subscription has a default, and subscription comes last with none,
 * so a call that skips any defaulted argument must pass subscription by name.
 */
class AlertDetail(
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("detail")
    val detail: String? = null,
    @SerializedName("subDetail")
    val subDetail: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("labelTitle")
    val labelTitle: String? = null,
    @SerializedName("alertType")
    val alertType: AlertType? = null,
    @SerializedName("enabled")
    val enabled: Boolean? = false,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("subscription")
    val subscription: Subscription?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlertDetail) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (detail != other.detail) return false
        if (subDetail != other.subDetail) return false
        if (description != other.description) return false
        if (labelTitle != other.labelTitle) return false
        if (alertType != other.alertType) return false
        // A null enabled and false are unequal here, so an instance built with the default false
        // does not match one holding null.
        if (enabled != other.enabled) return false
        if (icon != other.icon) return false
        if (subscription != other.subscription) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // The Kotlin hashCode extension on a nullable value gives 0 for null, so each missing
        // optional field adds 0 before the next multiply by 31.
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + detail.hashCode()
        result = 31 * result + subDetail.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + labelTitle.hashCode()
        result = 31 * result + alertType.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + subscription.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints with the prefix Data and spells the subDetail label in lower case.
        return "Data(title=$title, subtitle=$subtitle, detail=$detail, subdetail=$subDetail, " +
                "description=$description, labelTitle=$labelTitle, alertType=$alertType, enabled=$enabled" +
                ", icon=$icon, subscription=$subscription)"
    }
}
