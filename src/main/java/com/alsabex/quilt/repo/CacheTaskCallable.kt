package com.alsabex.quilt.repo

import com.alsabex.quilt.repo.model.QuiltResponseV2
import io.reactivex.Observable
import java.util.concurrent.Callable

/**
 * Runs the save steps lazily for each response. Errors from the first two steps are replaced by
 * SaveWidgetsErrorLogger's value.
 */
class CacheTaskCallable(private val quiltResponse: QuiltResponseV2, private val cache: CacheQuiltRepo, private val path: String): Callable<Observable<QuiltResponseV2>> {
    override fun call(): Observable<QuiltResponseV2> {
        return Observable.just(quiltResponse)
                .map(SaveWidgetsSerializer(cache))
                .map(SaveWidgetsWriter(path, quiltResponse))
                .onErrorReturn(SaveWidgetsErrorLogger(quiltResponse)) // not a fatal issue
                .doOnNext(SaveWidgetsSuccessLogger)
    }
}
