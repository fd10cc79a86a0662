/*
 * Gson matches the alignment strings "center", "leading" and "trailing" to CENTER, LEADING and
 * TRAILING.
 */
package com.alsabex.quilt.repo.model.components

import com.google.gson.annotations.SerializedName

class TileHorizontalButtons {

    class Data {

        enum class AlignmentType {
            @SerializedName("center")
            CENTER,
            @SerializedName("leading")
            LEADING,
            @SerializedName("trailing")
            TRAILING
        }
    }
}
