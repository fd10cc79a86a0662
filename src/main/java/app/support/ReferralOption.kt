/*
 * Describes one referral choice parsed from JSON: an icon URL, a title, and an option_id mapped to
 * a ReferralOptionItem.
 */
package app.support

import com.alsabex.quilt.repo.model.etc.ReferralOption.ReferralOptionItem
import com.google.gson.annotations.SerializedName

data class ReferralOption(
    @SerializedName("icon_url") val icon_url: String,
    @SerializedName("option_id") val option_id: ReferralOptionItem,
    @SerializedName("title") val title: String
)
