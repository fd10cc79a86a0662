/*
 * Gson-mapped onboarding payload nesting one migrated-user block.
 */
package com.alsabex.fbrc.data

import com.google.gson.annotations.SerializedName

class CirclesInfiniteOnboardingPayload(
    @SerializedName("migrated_user") val migratedUser: MigratedUser,
) {
    /**
     * Deep link, image URL and is_enable flag read from the migrated_user object.
     */
    data class MigratedUser(
        @SerializedName("deeplink") val deepLink: String,
        @SerializedName("image_url") val imageUrl: String,
        @SerializedName("is_enable") val isEnable: Boolean
    )
}
