/*
 * Gson model for a form screen: header, footer and button title strings, a list of field items and
 * an upload section with help text, each filled from the snake_case JSON key named in its
 * annotation. Gson assigns the fields by reflection, so a key absent from the JSON leaves that
 * property null despite its non-null Kotlin type.
 */
package com.alsabex.fbrc.data

import com.google.gson.annotations.SerializedName

class SubscriptionBillFormPayload(
    @SerializedName(value = "button_title")
    val buttonTitle: String,
    @SerializedName(value = "footer")
    val footer: String,
    @SerializedName(value = "header")
    val header: String,
    @SerializedName(value = "list")
    val list: List<Item>,
    @SerializedName(value = "upload_form")
    val uploadForm: UploadForm
) {
    /**
     * One form field: its position, whether it is mandatory or a drop-down, and text for the
     * title, help, placeholder and prefilled value.
     */
    data class Item(
        @SerializedName(value = "associated_item")
        val associatedItem: List<String>,
        @SerializedName(value = "drop_down")
        val drop_down: Boolean,
        @SerializedName(value = "help")
        val help: String,
        @SerializedName(value = "mandatory")
        val mandatory: Boolean,
        @SerializedName(value = "order")
        val order: Int,
        @SerializedName(value = "placeholder")
        val placeholder: String,
        @SerializedName(value = "prefilled")
        val prefilled: String,
        @SerializedName(value = "title")
        val title: String,
        @SerializedName(value = "type")
        val type: String
    )

    /**
     * Carries only the help text for the upload section.
     */
    data class UploadForm(
        @SerializedName(value = "help")
        val help: String
    )
}
