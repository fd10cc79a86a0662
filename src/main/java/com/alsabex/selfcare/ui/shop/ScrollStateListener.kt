/*
 * Hands the action to the fragment's listener at once, while the smooth scroll to position is
 * posted to run 300 ms later.
 */
package com.alsabex.selfcare.ui.shop

import app.support.NamedAction

internal class ScrollStateListener(
    private val fragment: ShopFragment
) : Function2<NamedAction?, Int, Unit>

{
    override fun invoke(namedAction: NamedAction?, position: Int) {
        val smoothScroller = SmoothScrollRunnable(fragment, position)
        fragment.binding.recyclerView.postDelayed(smoothScroller, 300)
        fragment.listener?.handleAction(namedAction?.action, null)
    }
}
