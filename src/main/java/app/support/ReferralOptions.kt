/*
 * Gson wrapper for the JSON "referral_options" array of ReferralOption entries.
 */
package app.support

import com.google.gson.annotations.SerializedName

data class ReferralOptions(@SerializedName("referral_options") val referral_options: List<ReferralOption>)
