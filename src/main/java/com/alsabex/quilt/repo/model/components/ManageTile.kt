/*
 * Gson matches the JSON strings "link" and "active" to the two description types.
 */
package com.alsabex.quilt.repo.model.components

import com.google.gson.annotations.SerializedName

class ManageTile {

    class Data {

        enum class DescriptionType {
            @SerializedName("link")
            LINK,
            @SerializedName("active")
            ACTIVE
        }
    }
}
