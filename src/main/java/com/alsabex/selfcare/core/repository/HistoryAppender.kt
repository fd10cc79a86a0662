/*
 * Adds the given items to the end of the list held at construction and returns that same list,
 * changing it in place.
 */
package com.alsabex.selfcare.core.repository

import app.bills.BillsItem

internal class HistoryAppender(
    private val items: MutableList<BillsItem>
) : ((List<BillsItem>) -> MutableList<BillsItem>) {
    override fun invoke(p1: List<BillsItem>): MutableList<BillsItem> =
        items.run {
            addAll(p1)
            this
        }
}
