/*
 * Holds the parameters of a deep link as one value and flattens them into a Parcel so it can be
 * passed between Android components. writeToParcel writes every property in declaration order:
 * strings as strings, the three booleans as ints, and the quiltParams map as a count followed by
 * pairs. The CREATOR supplied by DeeplinkDataCreator rebuilds the object from that stream, so both
 * sides must agree on order and encoding.
 */
package com.alsabex.selfcare.data.model

import android.os.Parcel
import android.os.Parcelable

import i18nconfig.DeeplinkDataCreator

import java.util.HashMap

/**
 * A parcel carries no field names, so each property's position in the stream is its identity.
 * Adding, removing or reordering a property means changing writeToParcel and the creator together.
 */
data class DeeplinkData(
    val id: Long,
    val genericId: String,
    @JvmField
    val referringLink: String,
    val marketing: Boolean,
    val marketingTitle: String,
    val feature: String,
    @JvmField
    val category: String,
    @JvmField
    val section: String,
    @JvmField
    val articleId: String,
    @JvmField
    val addonId: String,
    @JvmField
    val path: String,
    @JvmField
    val fullPath: String,
    @JvmField
    val code: String,
    val promoId: String,
    val feedArticleId: String,
    val feedFilterCategory: String,
    val feedFilterId: String,
    val clickBranchLink: Boolean,
    val movieId: String,
    val query: String,
    @JvmField
    var utmSource: String,
    val campaignSource: String,
    val productCode: String,
    @JvmField
    val productId: String,
    val source: String,
    val comboId: String,
    val premiumProductId: String,
    @JvmField
    val url: String,
    @JvmField
    val addAuth: Boolean,
    @JvmField
    val show: String,
    @JvmField
    val tab: String,
    @JvmField
    val linkType: String,
    val tagsFilter: String,
    val memberSin: String,
    val sku: String,
    val parentSin: String,
    val childSin: String,
    val pageID: String,
    @JvmField
    val channel: String,
    @JvmField
    val quiltParams: HashMap<String, String>,
    @JvmField
    val exploreCard: String
) : Parcelable {

    /**
     * Returns 0 because no property is a file descriptor or other object that needs content flags.
     */
    override fun describeContents(): Int = 0

    /**
     * The flags argument i is never consulted, so the layout is the same for every write.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.run {
            writeLong(id)
            writeString(genericId)
            writeString(referringLink)
            // The boolean is written as an int, 1 for true and 0 for false, so the creator must
            // read an int at this position.
            writeInt(if (marketing) 1 else 0)
            writeString(marketingTitle)
            writeString(feature)
            writeString(category)
            writeString(section)
            writeString(articleId)
            writeString(addonId)
            writeString(path)
            writeString(fullPath)
            writeString(code)
            writeString(promoId)
            writeString(feedArticleId)
            writeString(feedFilterCategory)
            writeString(feedFilterId)
            writeInt(if (clickBranchLink) 1 else 0)
            writeString(movieId)
            writeString(query)
            // utmSource is the only var property; the value written is whatever it holds when this
            // runs.
            writeString(utmSource)
            writeString(campaignSource)
            writeString(productCode)
            writeString(productId)
            writeString(source)
            writeString(comboId)
            writeString(premiumProductId)
            writeString(url)
            writeInt(if (addAuth) 1 else 0)
            writeString(show)
            writeString(tab)
            writeString(linkType)
            writeString(tagsFilter)
            writeString(memberSin)
            writeString(sku)
            writeString(parentSin)
            writeString(childSin)
            writeString(pageID)
            writeString(channel)
            // Map is written as its size followed by key/value pairs
            writeInt(quiltParams.size)
            // Pairs come out in HashMap iteration order, which is unspecified. For example, {a=1,
            // b=2} writes 2 and then either a,1,b,2 or b,2,a,1.
            quiltParams.entries.forEach {
                writeString(it.key)
                writeString(it.value)
            }
            // exploreCard follows the map, so a reader must consume exactly size pairs before
            // reading it.
            writeString(exploreCard)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeeplinkData> = DeeplinkDataCreator()
    }
}
