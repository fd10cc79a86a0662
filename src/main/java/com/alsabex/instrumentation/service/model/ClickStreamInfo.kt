/*
 * Gson-mapped record of one stream activity, with a timestamp that defaults to the moment the
 * object is built, in epoch milliseconds.
 */
package com.alsabex.instrumentation.service.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.feedback.model.StreamActivity

@Keep
data class ClickStreamInfo(
    @SerializedName("timestamp")
    var timestamp: Long = System.currentTimeMillis(),
    @SerializedName("activity")
    var activity: StreamActivity
)
