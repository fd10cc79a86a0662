/*
 * Maps the same JSON key, but the private setter leaves assignment to Gson's reflection.
 */
package com.alsabex.fbrc.data

import com.google.gson.annotations.SerializedName

class VersionCheckPayload {
    @SerializedName(value = "min_supported_version")
    var minSupportedVersion: Int? = null
        private set
}
