/*
 * A help-center section, read from JSON by Gson and passed between components as a Parcelable.
 * writeToParcel writes id, name, description and categoryId in that order, and SectionCreator must
 * read them back in the same order. The articles list is not written, so it comes back empty after
 * parceling.
 */
package com.alsabex.selfcare.faq.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import help.models.SectionCreator
import com.alsabex.selfcare.zendesk.model.ZDArticle

data class Section (
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String,
    @SerializedName("category_id") val categoryId: Long
) : Parcelable {

    /**
     * This property is outside the constructor, so it takes no part in equals, hashCode or
     * toString.
     */
    var articles: List<ZDArticle> = ArrayList()

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(name)
        out.writeString(description)
        out.writeLong(categoryId)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = SectionCreator()
    }
}
