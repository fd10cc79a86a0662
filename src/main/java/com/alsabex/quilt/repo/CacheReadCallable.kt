/*
 * On each call, builds a one-item stream from the cache path. The path is loaded, then decoded
 * with the cache repository. On error, the stream goes on with whatever the error handler
 * supplies, and each emitted response is logged. The work only runs once the returned Observable
 * is subscribed.
 */
package com.alsabex.quilt.repo

import com.alsabex.quilt.repo.model.QuiltResponseV2
import io.reactivex.Observable
import java.util.concurrent.Callable

class CacheReadCallable(private val path: String, private val cache: CacheQuiltRepo, private val type: Int) : Callable<Observable<QuiltResponseV2>> {
    override fun call(): Observable<QuiltResponseV2> {
        when (type) {
            TYPE_GET_WIDGETS -> {
                return Observable.just(path)
                        .map(WidgetsCacheLoader)
                        .map(WidgetsDecoder(cache))
                        .onErrorResumeNext(WidgetsErrorLogger)
                        .doOnNext(WidgetsSuccessLogger)
            }
            else -> {
                // Any type value other than 0 lands here, not only TYPE_GET_BUY_PLAN_ADDON.
                return Observable.just(path)
                        .map(BuyPlanAddOnCacheLoader)
                        .map(BuyPlanAddOnDecoder(cache))
                        .onErrorResumeNext(BuyPlanAddOnErrorLogger)
                        .doOnNext(BuyPlanAddOnSuccessLogger)
            }
        }
    }

    companion object {
        val TYPE_GET_WIDGETS = 0
        val TYPE_GET_BUY_PLAN_ADDON = 1
    }
}
