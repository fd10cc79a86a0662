package com.alsabex.quilt.repo

import com.alsabex.quilt.repo.model.QuiltResponseV2
import io.reactivex.Observable
import logging.Logger

/**
 * Error in cache call
 */
object BuyPlanAddOnErrorLogger : (Throwable) -> Observable<QuiltResponseV2> {
    /**
     * Logs the failure and returns Observable.empty() instead of rethrowing.
     */
    override fun invoke(error: Throwable): Observable<QuiltResponseV2> {
        Logger.logger.error("cache error: $error")
        return Observable.empty()
    }
}
