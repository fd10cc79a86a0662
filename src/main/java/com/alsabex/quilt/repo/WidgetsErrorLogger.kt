package com.alsabex.quilt.repo

import com.alsabex.quilt.repo.model.QuiltResponseV2
import app.rx.p_2
import logging.Logger

/**
 * Error in cache call
 */
object WidgetsErrorLogger : (Throwable) -> p_2<QuiltResponseV2> {
    /**
     * Logs the failure and returns p_2.empty() instead of rethrowing.
     */
    override fun invoke(error: Throwable): p_2<QuiltResponseV2> {
        Logger.logger.error("cache error: $error")
        return p_2.empty()
    }
}
