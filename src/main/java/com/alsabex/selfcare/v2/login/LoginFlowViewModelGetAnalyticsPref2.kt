/*
 * Failure handler for the consent request: logs at debug level and leaves the stored preference
 * unchanged.
 */
package com.alsabex.selfcare.v2.login

import logging.Logger

internal class LoginFlowViewModelGetAnalyticsPref2: Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) = Logger.debug(it)
}
