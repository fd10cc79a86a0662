/*
 * Of the layout types, only PROGRESS_BARS overrides toString, which returns "progressBarList".
 */
package com.alsabex.quilt.repo.model.components

class TileDataUsageCard {

    enum class LayoutType {
        GAUGE, OVERLAY, PROGRESS_BARS{
            override fun toString(): String {
                return "progressBarList"
            }
        }
    }
}
