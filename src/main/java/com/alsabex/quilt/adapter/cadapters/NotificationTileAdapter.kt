/*
 * Renders a Frame item as a notification tile with a title, a description and up to two buttons.
 * bind hides each button card that has no button data, and loads a button's icon only when it has
 * a URL. It attaches TileNotificationPrimaryClick and TileNotificationSecondaryClick to the two
 * cards and colors secondCard from cardBackgroundColor. createBinding builds the GridCardBinding2
 * that bind casts to, so it must have succeeded for the holder first.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import com.google.android.material.card.MaterialCardView
import app.binding.GridCardBinding2
import app.data.repository.Repository
import app.feedback.model2.Frame
import androidx.viewbinding.ViewBindings
import com.alsabex.quilt.utils.throttleClicks
import com.alsabex.quilt.utils.toColor

class NotificationTileAdapter(
    val delegate: Repository
) : ComponentAdapter() {

    override fun getLayoutRes(): Int = R.layout.layout_quilt_component_tile_notification

    override fun matches(item: Any): Boolean = item is Frame

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        holder as BindingViewHolder
        // A Frame with null data clears the texts and hides the buttons before returning.
        val data = (item as Frame).data ?: run {
            (holder.binding as GridCardBinding2).apply {
                footerView.text = null
                titleView.text = null
                firstCard.visibility = View.GONE
                thirdCard.visibility = View.GONE
            }
            // The early return skips the icon loads, the click wiring and the background color,
            // which keep whatever an earlier bind set.
            return
        }
        holder.binding.run {
            this as GridCardBinding2
            // footerView is the view with ID title and titleView is the one with ID description,
            // so data.title goes into the title view and data.description into the description
            // view.
            footerView.text = data.title.localize()
            titleView.text = data.description.localize()
            val primaryButton = data.primaryButton
            firstCard.apply {
                // A null primaryButton hides the card and nulls the caption. A button without an
                // iconUrl keeps the card visible but hides iconView.
                visibility = if (primaryButton != null) View.VISIBLE else View.GONE
                captionView.text = primaryButton?.title?.localize()
                // The handler is attached even when the card is hidden, and it receives the whole
                // data object, not just primaryButton.
                throttleClicks(this, TileNotificationPrimaryClick(this@NotificationTileAdapter, data))
                val iconUrl = primaryButton?.iconUrl
                if (iconUrl != null) {
                    delegate.requestManager.load(iconUrl).dontAnimate().into(iconView)
                    iconView.visibility = View.VISIBLE
                } else {
                    iconView.visibility = View.GONE
                }
            }
            val secondaryButton = data.secondaryButton
            thirdCard.apply {
                // Follows the same pattern as the primary card: secondaryButton controls this
                // card's visibility, valueView's text and badgeView's icon.
                visibility = if (secondaryButton != null) View.VISIBLE else View.GONE
                valueView.text = secondaryButton?.title?.localize()
                throttleClicks(this, TileNotificationSecondaryClick(this@NotificationTileAdapter, data))
                val iconUrl = secondaryButton?.iconUrl
                if (iconUrl != null) {
                    delegate.requestManager.load(iconUrl).dontAnimate().into(badgeView)
                    badgeView.visibility = View.VISIBLE
                } else {
                    badgeView.visibility = View.GONE
                }
            }
            secondCard.setCardBackgroundColor(data.cardBackgroundColor.toColor())
        }
    }

    // Looks up every required child view; fails with the missing view's resource name.
    override fun createBinding(view: View): ViewBinding {
        // Lookups run in this order: description, primaryButton, its icon and text,
        // secondaryButton, its icon and text, then title. id is reset before each one, so the
        // error names the first view that is missing.
        var id = R.id.description
        val titleView = ViewBindings.findChildViewById(view, id) as TextView?
        if (titleView != null) {
            id = R.id.primaryButton
            val firstCard = ViewBindings.findChildViewById(view, id) as MaterialCardView?
            if (firstCard != null) {
                id = R.id.primaryButtonIcon
                val iconView = ViewBindings.findChildViewById(view, id) as ImageView?
                if (iconView != null) {
                    id = R.id.primaryButtonText
                    val captionView = ViewBindings.findChildViewById(view, id) as TextView?
                    if (captionView != null) {
                        // The inflated card is the root itself and is cast rather than found,
                        // since ViewBindings.findChildViewById searches only child views; it is
                        // passed to GridCardBinding2 twice.
                        val secondCard = view as MaterialCardView
                        id = R.id.secondaryButton
                        val thirdCard = ViewBindings.findChildViewById(view, id) as MaterialCardView?
                        if (thirdCard != null) {
                            id = R.id.secondaryButtonIcon
                            val badgeView = ViewBindings.findChildViewById(view, id) as ImageView?
                            if (badgeView != null) {
                                id = R.id.secondaryButtonText
                                val valueView = ViewBindings.findChildViewById(view, id) as TextView?
                                if (valueView != null) {
                                    id = R.id.title
                                    val footerView = ViewBindings.findChildViewById(view, id) as TextView?
                                    if (footerView != null) {
                                        return GridCardBinding2(
                                            secondCard, titleView, firstCard, iconView, captionView,
                                            secondCard, thirdCard, badgeView, valueView, footerView
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
