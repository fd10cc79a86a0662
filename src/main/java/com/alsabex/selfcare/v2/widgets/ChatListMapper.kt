package com.alsabex.selfcare.v2.widgets

import com.alsabex.selfcare.v2.quiltV2.viewmodel.FunctionAdapter2
import io.reactivex.BackpressureStrategy
import app.rx.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import wn.e_2

class ChatListMapper(private val owner: ChatListController) : ObservableTransformer<Any, Any> {

    /**
     * BUFFER keeps every upstream item. distinctUntilChanged drops consecutive equal emissions,
     * and concatMap handles each remaining one in order.
     */
    override fun apply(upStream: Observable<Any>): ObservableSource<Any> {
        return upStream.toFlowable(BackpressureStrategy.BUFFER)
            .distinctUntilChanged()
            .toObservable()
            .subscribeOn(e_2.c)
            .concatMap(FunctionAdapter2(1, DiffListFunction(owner)))
    }
}
