package com.alsabex.quilt.repo

import com.alsabex.quilt.repo.model.QuiltResponseV2
import io.reactivex.Observable
import java.util.concurrent.Callable

/**
 * Runs the save steps lazily for each response. Errors from the first two steps are replaced by
 * saveWidgetsStep3's value.
 */
class CacheTaskCallable(private val quiltResponse: QuiltResponseV2, private val cache: CacheQuiltRepo, private val path: String): Callable<Observable<QuiltResponseV2>> {
    override fun call(): Observable<QuiltResponseV2> {
        return Observable.just(quiltResponse)
                .map(saveWidgetsStep1(cache))
                .map(saveWidgetsStep2(path, quiltResponse))
                .onErrorReturn(saveWidgetsStep3(quiltResponse)) // not a fatal issue
                .doOnNext(saveWidgetsStep4)
    }
}
