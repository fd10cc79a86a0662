/*
 * Recovers from a failed cache save by logging the error message and returning the response it was
 * built with.
 */
package com.alsabex.quilt.repo

import com.alsabex.quilt.repo.model.QuiltResponseV2
import logging.Logger

class SaveWidgetsErrorLogger(private val data: QuiltResponseV2) : (Throwable) -> QuiltResponseV2 {
    override fun invoke(error: Throwable): QuiltResponseV2 {
        Logger.logger.error("Unable to save cache: " + error.message)
        return data
    }
}
