/*
 * A bill list row that wraps one payment method. Its id is the ordinal of the PAYMENT_ITEM entry,
 * and its equality and hash depend only on the payment method.
 */
package app.bills

import app.billing.PaymentMethod
import com.alsabex.selfcare.menu.BillsEnum

class BillsPaymentItem(val paymentType: PaymentMethod) : BillsItem {

    override fun getId(): Int =
        BillsEnum.PAYMENT_ITEM.ordinal

    /**
     * Two rows are equal exactly when their payment methods are equal, which keeps this consistent
     * with hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BillsPaymentItem) return false

        if (paymentType != other.paymentType) return false

        return true
    }

    override fun hashCode(): Int {
        return paymentType.hashCode()
    }

    override fun toString(): String {
        return "BillsPaymentItem(paymentType=$paymentType)"
    }
}
