/*
 * Logs at info level that a response came from the cache, ignoring its contents.
 */
package com.alsabex.quilt.repo

import com.alsabex.quilt.repo.model.QuiltResponseV2
import logging.Logger

object BuyPlanAddOnSuccessLogger : (QuiltResponseV2) -> Unit {
    override fun invoke(response: QuiltResponseV2) {
        Logger.logger.info("Response from cache!")
    }
}
