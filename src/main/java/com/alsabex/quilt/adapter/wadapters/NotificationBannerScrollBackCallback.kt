package com.alsabex.quilt.adapter.wadapters

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.NotificationBannerBinding
import com.alsabex.quilt.adapter.BindingViewHolder

internal class NotificationBannerScrollBackCallback(
    private val rv: RecyclerView,
    private val holder: BindingViewHolder
): () -> Unit {
    override fun invoke() {
        (rv.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
            val firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition()
            // Position 0 is the first banner, so there is nothing before it. With item 3 first
            // fully visible, smoothScrollToPosition receives 2.
            if (firstVisibleItem != 0) {
                (holder.binding as NotificationBannerBinding).recycler
                    .smoothScrollToPosition(firstVisibleItem - 1)
            }
        }
    }
}
