package com.alsabex.quilt.repo

import com.alsabex.quilt.repo.model.QuiltResponseV2
import com.alsabex.quilt.utils.RetryTransformer
import io.reactivex.Observable

/**
 * Pairs the network API with the cache. Each fetched response passes through CacheTaskCallable
 * before subscribers see it.
 */
class QuiltV2Repo constructor(
        private val network: NetworkQuiltRepo,
        private val cache: CacheQuiltRepo
) {
    /**
     * headerMap and paramsMap go unchanged to getQuiltPage. The same path is also the key for
     * saving the response.
     */
    fun getWidgets(
            path: String,
            headerMap: Map<String, String>,
            paramsMap: Map<String, String>
    ): Observable<QuiltResponseV2> {
        // cache observable is built but not emitted; an empty observable is used in its place
        val cacheDisposable = Observable.defer(CacheReadCallable(path, cache, CacheReadCallable.TYPE_GET_WIDGETS))
        val emptyObservable = Observable.empty<QuiltResponseV2>()
        // fetch network (using the same header and params)
        val networkDisposable = network.api.getQuiltPage(path, headerMap, paramsMap)
                .compose(RetryTransformer(3L, 0))
                .doOnNext(NetworkWidgetsLogger)
                .switchMap { quiltResponse ->
                    Observable.defer(CacheTaskCallable(quiltResponse, cache, path))
                }
        // concatWith subscribes to the network stream only after the empty stream completes, so
        // callers receive only network responses.
        return emptyObservable.concatWith(networkDisposable)
    }

    /**
     * Same flow as getWidgets, with pid used for both the add-on request and the cache save.
     */
    fun getBottomSheetWidgets(
            pid: String
    ): Observable<QuiltResponseV2> {
        // cache observable is built but not emitted; an empty observable is used in its place
        val cacheDisposable = Observable.defer(CacheReadCallable(pid, cache, CacheReadCallable.TYPE_GET_BUY_PLAN_ADDON))
        val emptyObservable = Observable.empty<QuiltResponseV2>()
        // fetch network
        val networkDisposable = network.api.getBuyPlanAddOn(pid)
                .compose(RetryTransformer(3L, 0))
                .doOnNext(NetworkBuyPlanAddOnLogger)
                .switchMap { quiltResponse ->
                    Observable.defer(CacheTaskCallable(quiltResponse, cache, pid))
                }
        return emptyObservable.concatWith(networkDisposable)
    }

}
