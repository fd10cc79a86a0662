/*
 * Logs at info level that a response came from the network, ignoring its contents.
 */
package com.alsabex.quilt.repo

import com.alsabex.quilt.repo.model.QuiltResponseV2
import logging.Logger

object NetworkWidgetsLogger : (QuiltResponseV2) -> Unit {
    override fun invoke(response: QuiltResponseV2) {
        Logger.logger.info("Response from network!")
    }
}
