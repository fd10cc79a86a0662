package com.alsabex.selfcare.ui.bills

import com.alsabex.api.model.account.BillHistoryModel

// A bill is owed while its price exceeds what has been paid; missing amounts count as 0.
internal class OutstandingBillIsOwed : (BillHistoryModel) -> Boolean {
    override fun invoke(t: BillHistoryModel): Boolean {
        val paid = t!!.paid
        val price = t!!.price
        val priceValue: Double = price?.value ?: 0.0
        val paidValue = paid?.value ?: 0.0

        // The comparison is strict, so a bill with price 50.0 and paid 50.0 is not owed, and an
        // overpaid bill is not owed either.
        return priceValue - paidValue > 0.0
    }

}
