/*
 * Holds a required voucher code with an optional button, copy icon and share icon, each defaulting
 * to null.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class Voucher(
    @SerializedName("code") val code : String,
    @SerializedName("button") val button : TitleActionButton? = null,
    @SerializedName("copyIcon") val copyIcon : CopyIcon? = null,
    @SerializedName("shareIcon") val shareIcon : ShareIcon? = null
)
