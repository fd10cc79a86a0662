/*
 * Smooth-scrolls the shop list to one position, then clears scrollTag so the delayed tag scroll
 * skips.
 */
package com.alsabex.selfcare.ui.shop

internal class SmoothScrollRunnable(
    private val fragment: ShopFragment,
    private val position: Int
) : Runnable

{
    override fun run() {
        ShopSmoothScroller(fragment.requireContext(), 1).apply {
            targetPosition = position
            fragment.binding.recyclerView.layoutManager?.startSmoothScroll(this)
            fragment.scrollTag = null
        }
    }
}
