/*
 * Shows a Toggle2 item as a tappable chip with a title, an optional icon and a background colour,
 * and can collapse the chip to zero height a set number of seconds after it is bound. bind posts
 * the collapse Runnable on the item view and records it in runnables under the item index. A later
 * bind for the same index, or onViewRecycled, removes the pending Runnable from the view so that a
 * stale collapse does not fire. Clicks on the card send the item's action to the Repository's
 * performAction.
 */
package com.alsabex.quilt.adapter.cadapters

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.ChipBinding
import app.data.repository.Repository
import app.feedback.model2.Toggle2
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import com.google.android.material.color.MaterialColors
import com.alsabex.quilt.utils.throttleClicks

class TileChipCenterComponentAdapter(val delegate: Repository) : ComponentAdapter() {
    /**
     * Pending collapse tasks, keyed by adapter position; an entry is removed only in
     * onViewRecycled, and a rebind with the same index overwrites it.
     */
    private val runnables: MutableMap<Int, Runnable> = mutableMapOf()
    // recycle view
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Finds the task by the holder's current absolute position and cancels it before the view
        // is reused for another item.
        val currentPosition = holder.absoluteAdapterPosition
        runnables[currentPosition]?.also { task ->
            holder.itemView.removeCallbacks(task)
            runnables.remove(currentPosition)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.quilt_component_tile_chip_center
    }

    override fun createBinding(view: View): ViewBinding {
        return ChipBinding.bind(view)
    }

    override fun matches(item: Any): Boolean {
        return item is Toggle2
    }

    override fun bind(holder: BaseDelegateViewHolder, t: Any, itemIndex: Int) {
        val viewHolder = holder as BindingViewHolder
        val item = t as Toggle2
        val data = item.data
        val icon = data?.icon
        val container = (viewHolder.binding as ChipBinding).container
        (viewHolder.binding as ChipBinding).tvTitle.text = data?.title?.localize()

        (viewHolder.binding as ChipBinding).cardReward.run {
            data?.backgroundColor?.also {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // such as "#12", and the chip then takes the theme's colorSecondary instead of
                // failing the bind.
                val color = try {
                    Color.parseColor(it)
                } catch (e: Exception) {
                    MaterialColors.getColor(viewHolder.itemView, R.attr.colorSecondary)
                }
                setCardBackgroundColor(color)
            }

            // A click on the card sends the item's action to the Repository.
            throttleClicks(this) { delegate.performAction(item.action) }
        }

        (viewHolder.binding as ChipBinding).imgIcon.apply {
            visibility =
                if (icon.isNullOrEmpty()) View.GONE else View.VISIBLE
            delegate.requestManager.load(icon).into(this)
        }

        // A missing duration counts as 0, and 0 never schedules a collapse.
        val duration = data?.visibilityDuration ?: 0
        // Selected items never collapse. The height is reset to wrap_content on every bind, so a
        // recycled chip that an earlier item collapsed shows again.
        container.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        container.requestLayout()
        if (duration > 0 && !item.selected) {

            // Cancels a collapse posted by an earlier bind at this index, so only the newest timer
            // runs.
            runnables[itemIndex]?.also {
                viewHolder.itemView.removeCallbacks(it)
            }

            // collapses the chip once its display time is over
            val task = Runnable {
                container.layoutParams.height = 0
                container.requestLayout()
            }

            // The duration is in seconds, so a visibilityDuration of 5 posts the task 5000 ms
            // later.
            viewHolder.itemView.postDelayed(
                task,
                duration * 1000L
            )
            runnables[itemIndex] = task
        }
    }
}
