package com.alsabex.selfcare.v2.widgets

import androidx.recyclerview.widget.DiffUtil
import app.rx.p_2

/**
 * Applies a new list to the adapter, diffing when it already has items and doing a full refresh
 * otherwise, then emits the new list.
 */
internal class DiffListUpdater(
    private val controller: RxRecyclerAdapter
) : (List<Any>) -> p_2<*> {
    override fun invoke(newList: List<Any>): p_2<*> {
        // Computed synchronously on the caller's thread when invoke runs, not on subscription.
        val diff = createDiffRequest(newList)
        return if (diff != null) {
            val dispatch = DiffListDispatch(controller, diff, newList)
            val passThrough = DiffListPassThrough(newList)
            p_2.just(diff)
                .observeOn(mn.c_2.a())
                .doOnNext { dispatch(it) }
                .observeOn(wn.e_2.c)
                .map { passThrough(it) }
        } else {
            val notifyChange = DiffListNotify(controller, newList)
            p_2.just(newList)
                .observeOn(mn.c_2.a())
                .doOnNext { notifyChange(it) }
                .observeOn(wn.e_2.c)
        }
    }

    private fun createDiffRequest(newList: List<Any>): DiffUtil.DiffResult? {
        // An empty adapter gets notifyDataSetChanged instead of a diff.
        if (controller.items.isNotEmpty()) {
            val diffCallback = ListDiffCallback(controller.items, newList)
            return DiffUtil.calculateDiff(diffCallback)
        } else if (controller.items.isEmpty()) {
            return null
        }
        throw NoWhenBranchMatchedException()
    }

}
