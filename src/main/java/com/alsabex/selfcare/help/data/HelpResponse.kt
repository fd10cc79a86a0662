/*
 * Describes the JSON body of a help screen as Gson-mapped data classes, each property bound to its
 * JSON key by @SerializedName. The root HelpResponse holds a status code, an optional error,
 * featured FAQs, top FAQs, other items and customer metadata, and every class implements
 * Serializable.
 */
package com.alsabex.selfcare.help.data

import app.contact.ContactUs
import app.contact.Error
import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson sets these fields by reflection, so a key absent from the JSON can leave even a non-null
 * property such as otherItems null at runtime.
 */
data class HelpResponse(
        @SerializedName("code")
        val code: Int,
        @SerializedName("faqItems")
        val faqItems: FaqItems?,
        @SerializedName("otherItems")
        val otherItems: List<OtherItem>,
        @SerializedName("topFaqs")
        val topFaqs: TopFaqs?,
        @SerializedName("meta")
        val meta: Meta?,
        @SerializedName("error")
        val error : Error?
) : Serializable {
    /**
     * The JSON key headerTitle maps to the property header, so renaming the property is harmless
     * but the annotation string must match the server.
     */
    data class FaqItems(
            @SerializedName("featured")
            val featured: List<Featured>,
            @SerializedName("headerTitle")
            val header: String?,
            @SerializedName("showAllTitle")
            val showAllTitle: String?,
            @SerializedName("contactUs")
            val contactUs : ContactUs?
    ) : Serializable

    /**
     * The JSON key customerDetail is singular, while the property is plural.
     */
    data class Meta(
            @SerializedName("customerDetail")
            val customerDetails: CustomerDetails?
    ) : Serializable

    data class CustomerDetails(
            @SerializedName("highValue")
            val highValue: Boolean?,
            @SerializedName("zendeskLabel")
            val zendeskLabel: String?
    ) : Serializable

    data class Featured(
            @SerializedName("action")
            val action: Action?,
            @SerializedName("imageUrl")
            val imageUrl: String?,
            @SerializedName("title")
            val title: String
    ) : Serializable

    data class TopFaqs(
            @SerializedName("headerTitle")
            val header: String?,
            @SerializedName("items")
            val items: List<Item>?
    ) : Serializable

    /**
     * Every field here is nullable, unlike Featured, whose title is declared non-null.
     */
    data class OtherItem(
            @SerializedName("action")
            val action: Action?,
            @SerializedName("itemId")
            val itemId: String?,
            @SerializedName("subtitle")
            val subtitle: String?,
            @SerializedName("title")
            val title: String?
    ) : Serializable

    data class Item(
            @SerializedName("action")
            val action: Action?,
            @SerializedName("title")
            val title: String?
    ) : Serializable
}
