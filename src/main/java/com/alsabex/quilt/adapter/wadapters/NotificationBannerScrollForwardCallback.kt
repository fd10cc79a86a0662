/*
 * Scrolls the banner carousel one item forward, unless the last banner is already fully visible.
 */
package com.alsabex.quilt.adapter.wadapters

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.NotificationBannerBinding
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.repo.model.widgets.NotificationBannerWidget

internal class NotificationBannerScrollForwardCallback(
    private val rv: RecyclerView,
    private val item: NotificationBannerWidget,
    private val holder: BindingViewHolder
): () -> Unit {
    override fun invoke() {
        (rv.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
            val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
            // The !! throws if item.items is null. With 5 banners and position 2 last fully
            // visible, it scrolls to 3; at 4 it stays put. If the layout manager is not a
            // LinearLayoutManager, nothing happens.
            if (lastVisibleItem != item.items!!.size - 1) {
                (holder.binding as NotificationBannerBinding).recycler
                    .smoothScrollToPosition(lastVisibleItem + 1)
            }
        }
    }
}
