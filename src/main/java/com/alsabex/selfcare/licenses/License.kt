/*
 * Ties each license entry to a raw resource ID, and @RawRes lets lint reject IDs that are not raw
 * resources.
 */
package com.alsabex.selfcare.licenses

import androidx.annotation.RawRes
import com.alsabex.selfcare.R

enum class License(@RawRes val licenseResId:Int) {
    APACHE_LICENSE_V2_0(R.raw.apache_license_v2_0),
    MIT_LICENSE_MOCKITO(R.raw.mit_license_mockito),
    MIT_LICENSE_YOUTUBE_PLAYER(R.raw.mit_license_youtube_player),
    BSD_LICENSE_SHIMMER(R.raw.bsd_license_shimmer),
    ADOBE_LICENSE(R.raw.adobe_license)
}
