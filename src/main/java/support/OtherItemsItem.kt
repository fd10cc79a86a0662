/*
 * Gson-mapped list entry with an id, a title, a subtitle and an Action; every field is nullable
 * and defaults to null.
 */
package support

import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

data class OtherItemsItem(@SerializedName("itemId") val itemId:String? = null,
                          @SerializedName("subtitle") val subtitle:String? = null,
                          @SerializedName("title") val title:String? = null,
                          @SerializedName("action") val action:Action? = null)
