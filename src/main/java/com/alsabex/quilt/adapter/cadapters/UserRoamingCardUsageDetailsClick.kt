/*
 * Click handler forwarding the details button's action to the roaming usage adapter's delegate
 * performAction.
 */
package com.alsabex.quilt.adapter.cadapters

import app.feedback.model2.DetailsButton

internal class UserRoamingCardUsageDetailsClick(
    private val adapter: UserRoamingCardUsageComponentAdapter,
    private val button: DetailsButton
) : () -> Unit {

    override fun invoke() {
        adapter.delegate.performAction(button.action)
    }
}
