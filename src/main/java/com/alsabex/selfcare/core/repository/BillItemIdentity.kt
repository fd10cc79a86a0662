/*
 * Returns its argument unchanged, which widens a subtype such as BillsHistoryItem to BillsItem.
 */
package com.alsabex.selfcare.core.repository

import app.bills.BillsItem

internal object BillItemIdentity : ((BillsItem) -> BillsItem) {
    override fun invoke(item: BillsItem) = item
}
