/*
 * When run, smoothly scrolls the fragment's recycler list to a fixed adapter position, using a
 * ShopSmoothScroller whose target is set before it starts.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import com.alsabex.selfcare.ui.shop.ShopSmoothScroller

class ScrollToPositionRunnable(
    private val fragment: QuiltV2Fragment,
    private val position: Int
) : Runnable {

    override fun run() {
        val context = fragment.requireContext()
        val layoutManager = ShopSmoothScroller(context, 1).apply {
            targetPosition = position
        }
        // Nothing scrolls if the list has no layout manager.
        fragment.binding.recyclerList.layoutManager?.startSmoothScroll(layoutManager)
    }
}
