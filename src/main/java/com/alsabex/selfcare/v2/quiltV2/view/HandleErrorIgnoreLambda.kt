/*
 * A single stateless error handler that drops any throwable it receives and does nothing else.
 */
package com.alsabex.selfcare.v2.quiltV2.view

internal object HandleErrorIgnoreLambda : Function1<Throwable, Unit> {

    override fun invoke(p1: Throwable) = Unit
}
