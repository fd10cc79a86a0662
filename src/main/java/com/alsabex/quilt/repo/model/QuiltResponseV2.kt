/*
 * Gson maps the response's JSON keys onto this wrapper, which holds metadata, a widget list, a
 * page widget list, a numeric code and optional error data.
 */
package com.alsabex.quilt.repo.model

import androidx.annotation.Keep
import app.analytics.model.BaseAnalyticsModel
import com.alsabex.quilt.repo.model.widgets.Widget
import com.google.gson.annotations.SerializedName
import identity.QuiltMetadata

class QuiltResponseV2(
    @SerializedName("metadata") val metadata: QuiltMetadata?,
    @SerializedName("widgets") val widgets: List<Widget>?,
    @SerializedName("pageWidgets") val pageWidgets: List<Widget>?,
    @SerializedName("code") val code: Int,
    @SerializedName("error") val error: QuiltErrorData?
) : BaseAnalyticsModel() {

    /**
     * The no-arg constructor is kept from shrinking and starts with null metadata and error, two
     * empty widget lists and code 0.
     */
    @Keep constructor() : this(null, listOf(),
        listOf(),0,null)
    companion object;
}
