/*
 * Gson matches each secondary description style to the lowercase JSON string in its
 * @SerializedName, for example "green" to GREEN.
 */
package com.alsabex.quilt.repo.model.components

import com.google.gson.annotations.SerializedName

class AddonTile {

    class Data {

        enum class SecondaryDescriptionType {
            @SerializedName("active")
            ACTIVE,
            @SerializedName("inactive")
            INACTIVE,
            @SerializedName("link")
            LINK,
            @SerializedName("green")
            GREEN
        }
    }
}
