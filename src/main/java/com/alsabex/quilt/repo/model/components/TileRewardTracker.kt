/*
 * Status values for a reward tracker tile, read by Gson from the same three strings as
 * TileProgressTracker.
 */
package com.alsabex.quilt.repo.model.components

import com.google.gson.annotations.SerializedName

class TileRewardTracker {
    enum class Status{
        @SerializedName("CLAIMED")
        Claimed,
        @SerializedName("CLAIMABLE")
        Unclaimed,
        @SerializedName("INPROGRESS")
        InProgress
    }
}
