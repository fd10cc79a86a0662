/*
 * Turns a new list into a cold Observable that updates the controller on the main thread and then
 * emits on the computation scheduler. If the controller already has items, it diffs old against
 * new and applies the result with DiffListDispatch. If it has none, DiffListNotify does a full
 * refresh.
 */
package com.alsabex.selfcare.v2.widgets

import androidx.recyclerview.widget.DiffUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class DiffListUpdater(
    private val controller: ChatListController
) : (List<Any>) -> Observable<*> {
    override fun invoke(newList: List<Any>): Observable<*> {
        // The diff runs here, on the calling thread, as soon as invoke is called; the adapter
        // changes only once the Observable is subscribed.
        val diff = createDiffRequest(newList)
        return if (diff != null) {
            val dispatch = DiffListDispatch(controller, diff, newList)
            val passThrough = DiffListPassThrough(newList)
            Observable.just(diff)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { dispatch(it) }
                .observeOn(Schedulers.computation())
                .map { passThrough(it) }
        } else {
            val notifyChange = DiffListNotify(controller, newList)
            Observable.just(newList)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { notifyChange(it) }
                .observeOn(Schedulers.computation())
        }
    }

    private fun createDiffRequest(newList: List<Any>): DiffUtil.DiffResult? {
        // An empty current list yields null, because a full refresh needs no diff.
        if (controller.items.isNotEmpty()) {
            val diffCallback = ListDiffCallback(controller.items, newList.toMutableList())
            return DiffUtil.calculateDiff(diffCallback)
        } else if (controller.items.isEmpty()) {
            return null
        }
        throw NoWhenBranchMatchedException()
    }

}
