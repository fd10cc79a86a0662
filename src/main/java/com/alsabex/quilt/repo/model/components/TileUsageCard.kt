/*
 * Describes a usage card: the layout it uses and, for the progress-bar layout, the JSON shape of
 * each bar that Gson fills in. Each bar carries an icon, a description, a progress number and a
 * nested label made of a usage text and an allowance text.
 */
package com.alsabex.quilt.repo.model.components

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

class TileUsageCard {
    enum class LayoutType {
        GAUGE,
        OVERLAY,
        /**
         * toString returns progressBarList rather than PROGRESS_BARS, so any code matching layout
         * names through toString must use that string; GAUGE and OVERLAY keep their enum names.
         */
        PROGRESS_BARS{
            override fun toString(): String {
                return "progressBarList"
            }
        }
    }

    class Data {
        class Usage {

            @Keep
            data class ProgressBars(
                @SerializedName("iconUrl") val iconUrl: String,
                @SerializedName("description") val description: String,
                @SerializedName("usageLabel") val usageLabel: UsageLabel,
                @SerializedName("progress") val progress: Int
            ) {
                @Keep
                data class UsageLabel(
                    @SerializedName("usageText") val usageText: String,
                    @SerializedName("allowanceText") val allowanceText: String
                )
            }
        }
    }
}
