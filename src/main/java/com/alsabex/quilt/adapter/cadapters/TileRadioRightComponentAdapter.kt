/*
 * Renders a Gallery item as a card with a title, an optional subtitle and a radio button whose
 * checked state mirrors the item's selected flag. createBinding collects the three required child
 * views under a MaterialCardView root. bind fills them from the item's data and routes taps on the
 * card to the repository's performAction with the item's action.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import android.widget.TextView
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.radiobutton.MaterialRadioButton
import databinding.TileRadioRightBinding
import androidx.viewbinding.ViewBinding
import app.feedback.model2.Gallery
import app.data.repository.Repository
import androidx.viewbinding.ViewBindings
import com.alsabex.quilt.utils.throttleClicks

class TileRadioRightComponentAdapter(
    val delegate: Repository
) : ComponentAdapter() {

    override fun getLayoutRes(): Int = R.layout.quilt_comp_tile_radio_right

    override fun matches(item: Any): Boolean = item is Gallery

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        holder as BindingViewHolder
        item as Gallery

        val b = holder.binding as TileRadioRightBinding

        item.data?.let { selectable ->
            b.tvTitle.text = selectable.title.localize()
            // A null description sets the text to null, and the next line hides the subtitle, so a
            // tile without one takes up no space for it.
            b.tvSubtitle.text = selectable.description?.localize()
            b.tvSubtitle.visibility = if (selectable.description == null) View.GONE else View.VISIBLE
            b.radioButton.isChecked = selectable.selected
        }

        // The click handler is registered even when data is null, so the card stays tappable and
        // still passes item.action on.
        throttleClicks(b.root) { delegate.performAction(item.action) }
    }

    override fun createBinding(view: View): ViewBinding {
        // Looks up each required child view; a missing one fails with its resource name
        var id = R.id.radioButton
        val radioButton: MaterialRadioButton? = ViewBindings.findChildViewById(view, id)
        if (radioButton != null) {
            id = R.id.tvSubtitle
            val tvSubtitle: TextView? = ViewBindings.findChildViewById(view, id)
            if (tvSubtitle != null) {
                id = R.id.tvTitle
                val tvTitle: TextView? = ViewBindings.findChildViewById(view, id)
                if (tvTitle != null) {
                    return TileRadioRightBinding(view as MaterialCardView, radioButton, tvSubtitle, tvTitle)
                }
            }
        }
        // id holds the last view looked up, which is the first one missing: with the radio button
        // found but tvSubtitle absent, the message names R.id.tvSubtitle.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
