/*
 * Groups widget content items under an optional title, with both read from JSON by Gson.
 */
package com.alsabex.quilt.repo.model.widgets

import app.feedback.model2.ContentItem
import com.google.gson.annotations.SerializedName

class WidgetGroup(
    @SerializedName("title")
    private val title: String?,
    @SerializedName("components")
    val components: List<ContentItem> = emptyList()
)
