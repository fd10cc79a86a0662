/*
 * Applies a precomputed DiffUtil result for DiffListUpdater: it swaps in the new list, then tells
 * the controller about item-level changes.
 */
package com.alsabex.selfcare.v2.widgets

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import java.util.Collections

internal class DiffListDispatch(
    private val controller: ChatListController,
    private val diffResult: DiffUtil.DiffResult,
    private val newList: List<Any>?
) : (DiffUtil.DiffResult) -> Unit {
    override fun invoke(diff: DiffUtil.DiffResult) {
        if (newList != null) {
            // The list is swapped before the dispatch, so the notified positions index the new
            // list.
            controller.items = Collections.unmodifiableList(ArrayList(newList))
            diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(controller))
        }
    }
}
