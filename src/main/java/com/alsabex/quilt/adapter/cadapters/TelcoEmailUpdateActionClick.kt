/*
 * Performs the email update's action through the adapter's delegate, and does nothing when the
 * email update or its action is null.
 */
package com.alsabex.quilt.adapter.cadapters

import app.feedback.model2.EmailUpdate

class TelcoEmailUpdateActionClick(
    private val adapter: TileTelcoProfileComponentAdapter,
    private val emailUpdate: EmailUpdate?
    ) : () -> Unit
{
    override fun invoke() {
        emailUpdate?.action?.let {
            adapter.delegate.performAction(it)
        }

    }

}
