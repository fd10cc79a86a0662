/*
 * Shows a NotificationBannerWidget as a horizontal pager of child components that snaps to one
 * banner at a time, with optional previous and next buttons. bind builds a fresh child adapter
 * through QuiltAdapterFactory and snaps the horizontal list with PagerSnapHelper. It then sets
 * button visibility from the number of components: a null list, an empty list or a single banner
 * hides both buttons, while two or more show both and wire their clicks to smooth scrolls. The
 * buttons read the current position from the list's LinearLayoutManager at click time rather than
 * storing it.
 */
package com.alsabex.quilt.adapter.wadapters

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import com.alsabex.quilt.repo.model.widgets.NotificationBannerWidget
import app.binding.NotificationBannerBinding
import app.data.repository.Repository
import com.alsabex.quilt.utils.throttleClicks
import com.alsabex.quilt.adapter.QuiltAdapterFactory

class NotificationBannerWidgetAdapter(private val delegate: Repository) : ComponentAdapter() {

    override fun getLayoutRes() = R.layout.layout_quilt_widget_notification_banner

    override fun matches(item: Any): Boolean {
        return item is NotificationBannerWidget
    }

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        with(holder as BindingViewHolder) { val binding = binding as NotificationBannerBinding
            item as NotificationBannerWidget

            val adapter = QuiltAdapterFactory.create(delegate, null)

            with(binding.recycler) {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                this.adapter = adapter
                isNestedScrollingEnabled = false
                // Any fling listener left from an earlier bind is cleared before PagerSnapHelper attaches to
                // this list.
                onFlingListener = null
                // SnapHelper.attachToRecyclerView throws IllegalStateException if an
                // OnFlingListener is already set, which is why the listener is nulled just before.
                PagerSnapHelper().attachToRecyclerView(this)
            }
            // A null component list hides both buttons and ends the bind here, before the button setup below runs.
            adapter.setData(item.components ?: run {
                binding.prevButton.isVisible = false
                binding.nextButton.isVisible = false
                return
            })

            item.components?.let {
                // Example: three banners show both buttons, while one banner or an empty list
                // takes the else branch and hides them.
                if (it.size > 1) {
                    binding.prevButton.apply {
                        isVisible = true
                        // Scroll one banner back
                        throttleClicks(this) {
                            val layoutManager = binding.recycler.layoutManager as LinearLayoutManager
                            val current = layoutManager.findFirstVisibleItemPosition()
                            // findFirstVisibleItemPosition returns NO_POSITION (-1) when nothing
                            // is laid out, and this check rejects that too.
                            if (current > 0) {
                                binding.recycler.smoothScrollToPosition(current - 1)
                            }
                        }
                    }

                    binding.nextButton.apply {
                        isVisible = true
                        // Scroll one banner forward
                        throttleClicks(this) {
                            val layoutManager = binding.recycler.layoutManager as LinearLayoutManager
                            val current = layoutManager.findFirstVisibleItemPosition()
                            // The bound is re-read on each click. With 3 banners and position 2
                            // showing, 2 < 2 fails and nothing scrolls. With NO_POSITION (-1), it
                            // scrolls to 0.
                            if (current < (item.components?.size ?: 0) - 1) {
                                binding.recycler.smoothScrollToPosition(current + 1)
                            }
                        }
                    }
                } else {
                    binding.prevButton.isVisible = false
                    binding.nextButton.isVisible = false
                }
            }
        }
    }

    override fun createBinding(view: View) = NotificationBannerBinding.bind(view)
}
