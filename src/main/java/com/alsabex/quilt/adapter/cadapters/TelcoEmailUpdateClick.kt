/*
 * Passes the email update's action to the adapter's delegate, passing null when the update or its
 * action is missing.
 */
package com.alsabex.quilt.adapter.cadapters

import app.feedback.model2.EmailUpdate

class TelcoEmailUpdateClick(
    private val adapter: TileTelcoProfileComponentAdapter,
    private val emailUpdate: EmailUpdate?
    ) : () -> Unit
{
    override fun invoke() {
        adapter.delegate.performAction(emailUpdate?.action)
    }

}
