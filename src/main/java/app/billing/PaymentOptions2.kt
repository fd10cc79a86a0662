/*
 * Gson model grouping the cvs, credit card and add-credit-card options; each stays null when
 * absent.
 */
package app.billing

import com.google.gson.annotations.SerializedName

data class PaymentOptions(
        @SerializedName("cvs") val cvs: CvsAction? = null,
        @SerializedName("credit_card") val credit: CreditCard? = null,
        @SerializedName("add_credit_card") val addCredit: AddCreditCard? = null
)
