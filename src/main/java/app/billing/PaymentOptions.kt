/*
 * Gson model of the optional payment channels (cvs, credit card and add credit card), each null by
 * default.
 */
package app.billing

import com.google.gson.annotations.SerializedName

data class PaymentOptions(
        @SerializedName("cvs") val cvs: Cvs? = null,
        @SerializedName("credit_card") val creditCard: CreditCard? = null,
        @SerializedName("add_credit_card") val addCreditCard: AddCreditCard? = null
) {
    /**
     * Read-only aliases that return the same objects as creditCard and addCreditCard.
     */
    val credit: CreditCard? get() = creditCard
    val addCredit: AddCreditCard? get() = addCreditCard

    override fun toString(): String {
        return "PaymentOptions(cvs=$cvs, creditCard=$creditCard, addCreditCard=$addCreditCard)"
    }
}
