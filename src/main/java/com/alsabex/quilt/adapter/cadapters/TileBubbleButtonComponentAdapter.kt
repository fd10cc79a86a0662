/*
 * Shows a Pinned item as a chip that forwards the item's action to the repository when clicked.
 * matches selects the items, createBinding wraps the inflated view in a ChipRowBinding, and bind
 * casts both the holder and its binding. bind therefore relies on holders created through
 * createBinding.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import androidx.viewbinding.ViewBinding
import app.binding.ChipRowBinding
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import app.feedback.model2.Pinned
import app.data.repository.Repository
import com.alsabex.quilt.utils.throttleClicks

class TileBubbleButtonComponentAdapter(val delegate: Repository) : ComponentAdapter() {

    override fun getLayoutRes(): Int = R.layout.quilt_component_tile_bubble_button

    override fun matches(item: Any) = item is Pinned

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        val binding = (holder as BindingViewHolder).binding
        val pinned = item as Pinned
        (binding as ChipRowBinding).chip.apply {
            // The click handler is attached before the label check, so a chip hidden for lack of a
            // title still has one.
            throttleClicks(this) { delegate.performAction(pinned.action) }
            val label = pinned.data?.title
            // The if expression sets the text as a side effect and yields the visibility. A null
            // data or title only hides the chip and leaves any earlier text in place.
            visibility = if (label != null) {
                setText(label.localize())
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    override fun createBinding(view: View): ViewBinding = ChipRowBinding.bind(view)
}
