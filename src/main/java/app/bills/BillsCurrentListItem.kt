/*
 * Holds one current-bill row as a bills item whose getId returns the CURRENT_LIST_ITEM ordinal,
 * which is unrelated to the string id field; the subtitle suffix and total may be null.
 */
package app.bills

import com.alsabex.selfcare.menu.BillsEnum
import com.alsabex.selfcare.v2.sphere.service.model.Currency
import com.google.gson.annotations.SerializedName

class BillsCurrentListItem(
    val id: String, val title: String,
    val subtitle: String, val time: String,
    @SerializedName("subtitle_suffix") val subtitleSuffix: String?,
    @SerializedName("total") val total: Currency?
) : BillsItem {
    override fun getId(): Int {
        return BillsEnum.CURRENT_LIST_ITEM.ordinal
    }
}
