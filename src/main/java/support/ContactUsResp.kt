/*
 * Gson-mapped contact section holding an optional header title, a footer label and a list of other
 * items, each defaulting to null.
 */
package support

import com.google.gson.annotations.SerializedName

data class ContactUsResp(@SerializedName("headerTitle") val headerTitle:String? = null,
                         @SerializedName("footerLabel") val footerLabel:FooterLabel? = null,
                         @SerializedName("otherItems") val otherItems:List<OtherItemsItem>? = null)
