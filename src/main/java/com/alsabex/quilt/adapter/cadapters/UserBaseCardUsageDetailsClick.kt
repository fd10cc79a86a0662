/*
 * Click handler forwarding the details button's action to the base-card usage adapter's delegate
 * performAction.
 */
package com.alsabex.quilt.adapter.cadapters

import app.feedback.model2.DetailsButton

internal class UserBaseCardUsageDetailsClick(
    private val adapter: UserBaseCardUsageComponentAdapter,
    private val detailsButton: DetailsButton
) : () -> Unit {

    override fun invoke() {
        adapter.delegate.performAction(detailsButton.action)
    }
}
