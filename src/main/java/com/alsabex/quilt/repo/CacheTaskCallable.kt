package com.alsabex.quilt.repo

import com.alsabex.quilt.repo.model.QuiltResponseV2
import app.rx.p_2
import java.util.concurrent.Callable

/**
 * Runs the save steps lazily for each response. Errors from the first two steps are replaced by
 * saveWidgetsStep3's value.
 */
class CacheTaskCallable(private val quiltResponse: QuiltResponseV2, private val cache: CacheQuiltRepo, private val path: String): Callable<p_2<QuiltResponseV2>> {
    override fun call(): p_2<QuiltResponseV2> {
        return p_2.just(quiltResponse)
                .map(saveWidgetsStep1(cache))
                .map(saveWidgetsStep2(path, quiltResponse))
                .onErrorReturn(saveWidgetsStep3(quiltResponse)) // not a fatal issue
                .doOnNext(saveWidgetsStep4)
    }
}
