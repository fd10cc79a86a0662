/*
 * Forwards the profile update action to the adapter's delegate, or null if either the profile info
 * or its update is missing.
 */
package com.alsabex.quilt.adapter.cadapters

import app.feedback.model2.ProfileInfo

class TelcoProfileClick(
    private val adapter: TileTelcoProfileComponentAdapter,
    private val itemData: ProfileInfo?
    ) : () -> Unit
{
    override fun invoke() {
        adapter.delegate.performAction(itemData?.profileUpdate?.action)
    }

}
