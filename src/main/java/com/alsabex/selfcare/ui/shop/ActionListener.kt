/*
 * Forwards a possibly null action to the fragment's listener; nothing happens when that listener
 * is null.
 */
package com.alsabex.selfcare.ui.shop

import com.alsabex.api.model.common.Action

internal class ActionListener(
    private val fragment: ShopFragment
) : Function1<Action?, Unit>

{
    override fun invoke(action: Action?) {
        fragment.listener?.handleAction(action, null)
    }
}
