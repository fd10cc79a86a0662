/*
 * Holds a list of card entries and a stroke color; both default to null.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

class DetailsList(
    @SerializedName("details")
    val details: List<CardItem>?=null,

    @SerializedName("strokeColor")
    val strokeColor: String?=null
)
