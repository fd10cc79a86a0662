/*
 * Gson model of one line of the upcoming bill: a label, its Currency amount, a Meta value and an
 * optional Action.
 */
package app.billing

import com.alsabex.api.model.common.Action
import com.alsabex.selfcare.v2.sphere.service.model.Currency
import com.google.gson.annotations.SerializedName

data class UpComingDetail(
    @SerializedName("label") val label: String?,
    @SerializedName("amount") val amount: Currency?,
    @SerializedName("meta") val meta: Meta?,
    @SerializedName("action") val action: Action?
)
