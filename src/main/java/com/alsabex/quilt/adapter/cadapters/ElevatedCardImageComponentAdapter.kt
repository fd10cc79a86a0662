/*
 * Renders a TileElevatedCardImageComponent2 item as a card showing a title and an image. matches
 * picks items of that type, createBinding builds an ElevatedCardImageBinding from the inflated
 * layout, and bind fills it in. bind casts the holder to BindingViewHolder and its binding to
 * ElevatedCardImageBinding, so it relies on the holder having been built through this adapter's
 * createBinding; any other holder or binding throws ClassCastException. Text is localized before
 * display, and the image is loaded through the repository's requestManager.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.binding.ElevatedCardImageBinding
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import app.feedback.model2.TileElevatedCardImageComponent2
import app.data.repository.Repository
import androidx.viewbinding.ViewBindings

class ElevatedCardImageComponentAdapter(private val delegate: Repository): ComponentAdapter() {
    override fun getLayoutRes(): Int = R.layout.quilt_comp_elevated_card_image
    override fun matches(item: Any) = item is TileElevatedCardImageComponent2

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        val viewHolder = holder as BindingViewHolder
        val component = item as TileElevatedCardImageComponent2
        // title is null when either data or its title is null; the view is still made visible and
        // gets null text.
        val title = component.data?.title
        (viewHolder.binding as ElevatedCardImageBinding).title.visibility = View.VISIBLE
        (viewHolder.binding as ElevatedCardImageBinding).title.text = title?.localize()
        val imageUrl = component.data?.imageURL
        delegate.requestManager.load(imageUrl).into((viewHolder.binding as ElevatedCardImageBinding).image)
    }

    override fun createBinding(view: View): ViewBinding {
        // Each required child view is looked up in turn; the first missing one is reported by name
        var id = R.id.image
        val image: ImageView? = ViewBindings.findChildViewById(view, id)
        if (image != null) {
            id = R.id.title
            val title: TextView? = ViewBindings.findChildViewById(view, id)
            if (title != null) {
                // The root view must be a FrameLayout, or this cast throws ClassCastException.
                return ElevatedCardImageBinding(view as FrameLayout, image, title)
            }
        }
        // id holds the last id looked up, which is the one that failed; for example, if image is
        // found but title is not, the message names R.id.title.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
