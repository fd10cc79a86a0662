/*
 * Error callback that logs any Throwable it receives via Logger2.
 */
package com.alsabex.selfcare.v2.numberSelection

import logging.Logger2

object ProfileDetailsErrorHandler: (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        Logger2.logger.e(p1)
    }
}
