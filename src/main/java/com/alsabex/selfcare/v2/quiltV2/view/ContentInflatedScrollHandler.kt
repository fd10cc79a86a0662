package com.alsabex.selfcare.v2.quiltV2.view

import android.view.animation.AccelerateDecelerateInterpolator

internal class ContentInflatedScrollHandler(private val fragment: BaseQuiltFragment) : (Int) -> Unit {
  // Smoothly scrolls the list vertically by the given amount
  override fun invoke(scrollBy: Int) {
    // The animation lasts 200 ms, and no nested scrolling is started.
    fragment.binding.recyclerList
        .smoothScrollBy(0, scrollBy, AccelerateDecelerateInterpolator(), 200)
  }
}
