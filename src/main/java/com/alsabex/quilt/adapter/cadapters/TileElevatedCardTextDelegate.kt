/*
 * Shows a Grid item as a card with a title and a subtitle. createBinding finds both text views by
 * id and throws if either is missing. bind sets each text and shows its view only when the value
 * is present and not empty. The Repository parameter is neither stored nor used.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import binding.TileElevatedCardTextBinding
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import com.google.android.material.card.MaterialCardView
import androidx.viewbinding.ViewBinding
import app.feedback.model2.Grid
import app.data.repository.Repository
import androidx.viewbinding.ViewBindings

class TileElevatedCardTextDelegate(delegate: Repository) : ComponentAdapter() {

    override fun getLayoutRes(): Int {
        return R.layout.quilt_component_tile_elevated_card_text
    }

    override fun matches(item: Any): Boolean {
        return item is Grid
    }

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        holder as BindingViewHolder
        item as Grid
        holder.binding.run {
            this as TileElevatedCardTextBinding
            // The let block sets the text and returns whether it is non-empty; a null title skips
            // it, and the elvis then yields false. So "" clears the text and hides the view, while
            // null hides it but keeps the earlier text.
            title.isVisible = item.data?.title?.let {
                title.text = it.localize()
                it.isNotEmpty()
            }?:false
            subtitle.isVisible = item.data?.description?.let {
                subtitle.text = it.localize()
                it.isNotEmpty()
            }?:false
        }
    }

    override fun createBinding(view: View): ViewBinding {
        // Each lookup throws NullPointerException naming the missing id, so a layout mismatch
        // fails when the holder is made, not at bind.
        val subtitleText = run {
            val id = R.id.subtitle
            ViewBindings.findChildViewById(view, id) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        val titleText = run {
            val id = R.id.title
            ViewBindings.findChildViewById(view, id) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        return TileElevatedCardTextBinding(view as MaterialCardView, subtitleText, titleText)
    }

}
