/*
 * Turns a stream of list snapshots into list updates for owner, running on the computation
 * scheduler.
 */
package com.alsabex.selfcare.v2.widgets

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.schedulers.Schedulers

class ChatListMapper(private val owner: ChatListController) : ObservableTransformer<Any, Any> {

    override fun apply(upStream: Observable<Any>): ObservableSource<Any> {
        // The BUFFER strategy keeps every pending snapshot. distinctUntilChanged drops a snapshot
        // equal to the one before it. concatMap lets each DiffListUpdater finish before the next
        // one starts, and each item must be a List.
        return upStream.toFlowable(BackpressureStrategy.BUFFER)
            .distinctUntilChanged()
            .toObservable()
            .subscribeOn(Schedulers.computation())
            .concatMap { @Suppress("UNCHECKED_CAST") (DiffListUpdater(owner)(it as List<Any>) as Observable<Any>) }
    }
}
