/*
 * Wraps a card's action as a no-argument function, so calling it forwards the action to the
 * handler without extras.
 */
package com.alsabex.quilt.repo.model.widgets

import app.feedback.model2.CardComponent
import actions.ActionHandler

class RightBottomFloatingTap(
    private val actionHandler: ActionHandler?,
    private val btn: CardComponent
) : () -> Unit {
    override fun invoke() {
        actionHandler?.handleAction(btn.action, null)
    }
}
