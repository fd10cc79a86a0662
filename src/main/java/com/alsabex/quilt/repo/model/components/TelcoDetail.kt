/*
 * Gson maps the alert severity strings "medium" and "high" to MEDIUM and HIGH.
 */
package com.alsabex.quilt.repo.model.components

import com.google.gson.annotations.SerializedName

class TelcoDetail {

    class Data {

        enum class AlertType {
            @SerializedName("medium")
            MEDIUM,
            @SerializedName("high")
            HIGH
        }
    }
}
