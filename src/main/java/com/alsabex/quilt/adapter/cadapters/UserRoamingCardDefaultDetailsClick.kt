/*
 * Click handler forwarding the details button's action to the default roaming-card adapter's
 * delegate performAction.
 */
package com.alsabex.quilt.adapter.cadapters

import app.feedback.model2.DetailsButton

internal class UserRoamingCardDefaultDetailsClick(
    private val adapter: UserRoamingCardDefaultComponentAdapter,
    private val detailsButton: DetailsButton
) : () -> Unit {

    override fun invoke() {
        adapter.delegate.performAction(detailsButton.action)
    }
}
