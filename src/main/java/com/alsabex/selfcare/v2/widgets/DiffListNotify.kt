/*
 * When there is no diff, DiffListUpdater falls back to this: it swaps in a read-only copy of the
 * new list and refreshes every row.
 */
package com.alsabex.selfcare.v2.widgets

import java.util.Collections

internal class DiffListNotify(
    private val controller: ChatListController,
    private val newList: List<Any>?
) : (List<Any>) -> Unit {
    override fun invoke(list: List<Any>) {
        if (newList != null) {
            this.controller.items = Collections.unmodifiableList(ArrayList(newList))
            this.controller.notifyDataSetChanged()
        }
    }
}
