package com.alsabex.selfcare.zendesk.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A help-centre article, read from the articles JSON and passed to the article screen as an argument.
 */
@Parcelize
data class ZDArticle(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String,
    @SerializedName("body") val body: String,
    @SerializedName("section_id") val sectionId: Long,
    @SerializedName("label_names") val labelNames: List<String>
) : Parcelable
