/*
 * Click handler passing the gauge tooltip's action, null when no tooltip exists, to the adapter
 * delegate.
 */
package com.alsabex.quilt.adapter.cadapters

import app.feedback.model2.Gauge

internal class UserBaseCardUsageTooltipClick(
    private val adapter: UserBaseCardUsageComponentAdapter,
    private val gauge: Gauge
) : () -> Unit {

    override fun invoke() {
        adapter.delegate.performAction(gauge.tooltip?.action)
    }
}
