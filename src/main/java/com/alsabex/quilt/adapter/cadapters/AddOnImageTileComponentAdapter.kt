/*
 * Renders a Summary item as an add-on tile card with a title, description, price, banner image and
 * action button. matches selects Summary items, createBinding resolves the card's child views into
 * an AddOnImageTileBinding, and bind fills those views each time a holder is rebound. The button
 * tint comes from the card button's background color string; it falls back to the theme's
 * colorPrimaryDark when that string is absent, cannot be parsed or resolves to white. The banner
 * loads through the Repository's requestManager. Clicks go to an AddOnImageTileClickListener,
 * which is built only when the button carries an action.
 */
package com.alsabex.quilt.adapter.cadapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import bindings.AddOnImageTileBinding
import com.google.android.material.color.MaterialColors
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import com.google.android.material.card.MaterialCardView
import app.feedback.model2.Summary
import app.data.repository.Repository
import androidx.viewbinding.ViewBindings
import com.alsabex.quilt.utils.throttleClicks

internal class AddOnImageTileComponentAdapter(
    internal val delegate: Repository,
) : ComponentAdapter() {
    override fun getLayoutRes() = R.layout.quilt_comp_add_on_image_tile

    override fun matches(item: Any) = item is Summary

    /**
     * Expects a BindingViewHolder whose binding came from createBinding and an item accepted by
     * matches; any other types fail the as-casts with ClassCastException.
     */
    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        with(holder as BindingViewHolder) {
            val binding = binding as AddOnImageTileBinding
            val summary = item as Summary
            val card = summary.data

            val button = card?.button
            val colorButton = button?.backgroundColor
            // Color.parseColor throws on strings it does not recognise, so unparsable, null and
            // empty values all become white. For example, "#FF0000" gives red while "reddish"
            // gives white.
            val colorSource = if (!colorButton.isNullOrEmpty()) {
                try {
                    Color.parseColor(colorButton)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Color.WHITE
                }
            } else {
                Color.WHITE
            }
            // White serves as the marker for no usable color, so an explicit "#FFFFFF" also
            // switches to the theme's colorPrimaryDark.
            val primary = if (colorSource == Color.WHITE) MaterialColors.getColor(binding.root, R.attr.colorPrimaryDark)
            else colorSource
            // Takes colorOnSurface with its alpha scaled by 50/255, roughly a fifth of its
            // opacity. The same drawable is used while loading and when the image model is null.
            val imagePlaceholderColor = MaterialColors.compositeARGBWithAlpha(MaterialColors.getColor(holder.itemView, R.attr.colorOnSurface), 50)

            // The listener is null when the button or its action is null, so the click handler
            // below then does nothing.
            val buttonListener = button?.takeIf { it.action != null }
                ?.let { AddOnImageTileClickListener(it, this@AddOnImageTileComponentAdapter) }
            binding.textTitle.text = card?.title?.localize()
            binding.textSubtitle.text = card?.description?.localize()
            binding.textPrice.text = card?.price
            // dontAnimate skips the transition animation, so a recycled tile swaps straight to its
            // new image.
            delegate.requestManager.load(card?.image)
                .fallback(ColorDrawable(imagePlaceholderColor))
                .placeholder(ColorDrawable(imagePlaceholderColor))
                .dontAnimate()
                .into(binding.bannerImage)
            val colorStates = ColorStateList.valueOf(primary)
            binding.btnGet.apply {
                this.backgroundTintList = colorStates
                // Disabled exactly when no action exists, which is also when buttonListener is
                // null.
                this.isEnabled = button?.action != null
                this.text = button?.title?.localize()
                // The listener receives the button view itself, and a null listener turns the
                // click into a no-op.
                throttleClicks(this) { buttonListener?.invoke(this) }
            }

        }
    }

    /**
     * Looks up each required child in a fixed order, setting id before every lookup so the final
     * exception names the first view that was missing. The two guidelines are only checked for
     * presence and are not passed into the binding.
     */
    override fun createBinding(view: View): AddOnImageTileBinding {
        // Tracks the id of the view being looked up so a missing one can be reported
        var id = R.id.bannerImage
        val bannerImage = ViewBindings.findChildViewById(view, id) as ImageView?
        if (bannerImage != null) {
            id = R.id.btnGet
            val btnGet = ViewBindings.findChildViewById(view, id) as Button?
            if (btnGet != null) {
                // The inflated root itself must be a MaterialCardView; any other root type throws
                // ClassCastException here.
                val root = view as MaterialCardView
                id = R.id.glEnd
                if ((ViewBindings.findChildViewById(view, id) as Guideline?) != null) {
                    id = R.id.glStart
                    if ((ViewBindings.findChildViewById(view, id) as Guideline?) != null) {
                        id = R.id.textPrice
                        val textPrice = ViewBindings.findChildViewById(view, id) as TextView?
                        if (textPrice != null) {
                            id = R.id.textSubtitle
                            val textSubtitle = ViewBindings.findChildViewById(view, id) as TextView?
                            if (textSubtitle != null) {
                                id = R.id.textTitle
                                val textTitle = ViewBindings.findChildViewById(view, id) as TextView?
                                if (textTitle != null) {
                                    return AddOnImageTileBinding(root, bannerImage, btnGet, textPrice, textSubtitle, textTitle)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. At that point id still holds that view's id;
        // for example, a missing textPrice is reported by its resource name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
