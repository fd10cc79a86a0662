/*
 * Groups what a current-bill footer needs: HTML text, bill and card ids, popup title, amount,
 * footer text, and optional button and CVS texts.
 */
package app.bills

import com.alsabex.selfcare.v2.sphere.service.model.Currency

data class FooterDataHolder(
    val htmlText: String, val creditCardButtontext: String?,
    val addCreditCardButtontext: String?, val billDate: String,
    val billId: String, val cardId: String, val popupTitle: String, val amount: Currency,
    val footerText: String, val cvsText: String?
) {
    companion object
}
