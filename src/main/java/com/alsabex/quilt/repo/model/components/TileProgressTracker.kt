/*
 * Status values for a progress tracker tile, which Gson reads from CLAIMED, CLAIMABLE and
 * INPROGRESS.
 */
package com.alsabex.quilt.repo.model.components

import com.google.gson.annotations.SerializedName

class TileProgressTracker {
    enum class Status{
        @SerializedName("CLAIMED")
        Claimed,
        /**
         * Unclaimed is read from the JSON string CLAIMABLE.
         */
        @SerializedName("CLAIMABLE")
        Unclaimed,
        @SerializedName("INPROGRESS")
        InProgress
    }
}
