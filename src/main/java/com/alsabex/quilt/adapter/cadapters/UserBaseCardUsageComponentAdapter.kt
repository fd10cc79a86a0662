/*
 * Binds a Slider item into a usage card made of an optional gauge and an optional details button
 * with up to two icons. createBinding checks nine child views in a nested chain and builds an
 * ItemCardBinding from eight of them; bind casts back to that binding. For the gauge and the
 * details card, bind first sets visibility from whether the data is present and only then fills
 * the section, so a recycled holder hides the parts the new item lacks. Tooltip and details clicks
 * go to objects carrying this adapter and the clicked model.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.binding.ItemCardBinding
import com.alsabex.commonui.views.BaseCardGaugeView
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import com.google.android.material.card.MaterialCardView
import androidx.viewbinding.ViewBinding
import app.feedback.model2.Slider
import app.data.repository.Repository
import androidx.viewbinding.ViewBindings
import com.alsabex.quilt.utils.throttleClicks

class UserBaseCardUsageComponentAdapter(val delegate: Repository) : ComponentAdapter() {

    override fun getLayoutRes(): Int = R.layout.layout_quilt_component_user_base_card_usage

    override fun matches(item: Any): Boolean = item is Slider

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        holder as BindingViewHolder
        // Both casts throw ClassCastException on other types; matches accepts only Slider, which
        // the item cast relies on.
        item as Slider
        // With no gauge, the gauge view is hidden, since it keeps whatever an earlier bind of this
        // recycled holder set.
        (holder.binding as ItemCardBinding).gaugeView.isVisible = item.data?.gauge != null
        // The binding is cast again here only to name it; it is the same ItemCardBinding as above.
        item.data?.gauge?.let { gauge ->
            val binding = holder.binding as ItemCardBinding
            // A missing fillPercentage is passed as 0f, while an absent title, description,
            // subtitle or tooltip image is passed as null.
            binding.gaugeView.bindCard(
                delegate.requestManager,
                gauge.fillPercentage ?: 0f,
                gauge.title?.localize(),
                gauge.description?.localize(),
                gauge.subtitle?.localize(),
                gauge.image,
                gauge.tooltip?.tooltipImage,
                UserBaseCardUsageTooltipClick(this, gauge)
            )
        }
        (holder.binding as ItemCardBinding).contentLayout.isVisible = true
        // contentLayout above is shown on every bind. With no details button, the details card is
        // hidden, as its title, icons and click keep an earlier bind's values.
        (holder.binding as ItemCardBinding).firstCard.isVisible = item.data?.detailsButton != null
        item.data?.detailsButton?.let { button ->
            (holder.binding as ItemCardBinding).apply {
                titleText.text = button.title.localize()
                // No load is made without an image, so iconImage may still hold an earlier
                // drawable; its container's visibility is set from the same check just after.
                button.image?.let {
                    delegate
                        .requestManager
                        .load(it)
                        .dontAnimate()
                        .into(iconImage)
                }
                // Each icon container follows its own image: with image set and imageRight null,
                // secondCard shows and thirdCard hides.
                secondCard.isVisible = button.image != null
                button.imageRight?.let {
                    delegate
                        .requestManager
                        .load(it)
                        .dontAnimate()
                        .into(badgeImage)
                }
                thirdCard.isVisible = button.imageRight != null
                // The listener is registered again on each bind, so a click on firstCard refers to
                // the button of the item bound now.
                throttleClicks(
                    firstCard,
                    UserBaseCardUsageDetailsClick(this@UserBaseCardUsageComponentAdapter, button)
                )
            }
        }
    }

    override fun createBinding(view: View): ViewBinding {
        // Each child is looked up in turn; the first missing one is reported by its id.
        return run {
            val id = R.id.backgroundImage
            // backgroundImage is only checked for presence; it is not passed to ItemCardBinding.
            if ((ViewBindings.findChildViewById(view, id) as ImageView?) != null) {
                // Each level declares its own id, shadowing the one above, so every else branch
                // throws with the id of the view looked up at its own depth.
                val id = R.id.gaugeView
                val gaugeView = ViewBindings.findChildViewById(view, id) as BaseCardGaugeView?
                if (gaugeView != null) {
                    val id = R.id.planDetailView
                    val contentLayout = ViewBindings.findChildViewById(view, id) as ConstraintLayout?
                    if (contentLayout != null) {
                        val id = R.id.planDetails
                        val firstCard = ViewBindings.findChildViewById(view, id) as MaterialCardView?
                        if (firstCard != null) {
                            val id = R.id.planDetailsButton
                            val titleText = ViewBindings.findChildViewById(view, id) as TextView?
                            if (titleText != null) {
                                val id = R.id.planDetailsIcon
                                val iconImage = ViewBindings.findChildViewById(view, id) as ImageView?
                                if (iconImage != null) {
                                    val id = R.id.planDetailsIconContainer
                                    val secondCard =
                                        ViewBindings.findChildViewById(view, id) as MaterialCardView?
                                    if (secondCard != null) {
                                        val id = R.id.planDetailsIconContainerRight
                                        val thirdCard =
                                            ViewBindings.findChildViewById(view, id) as MaterialCardView?
                                        if (thirdCard != null) {
                                            val id = R.id.planDetailsRightIcon
                                            val badgeImage =
                                                ViewBindings.findChildViewById(view, id) as ImageView?
                                            if (badgeImage != null) {
                                                // The root must be a ConstraintLayout, or this cast
                                                // throws ClassCastException after all children were
                                                // found.
                                                ItemCardBinding(
                                                    view as ConstraintLayout,
                                                    gaugeView,
                                                    contentLayout,
                                                    firstCard,
                                                    titleText,
                                                    iconImage,
                                                    secondCard,
                                                    thirdCard,
                                                    badgeImage
                                                )
                                            } else {
                                                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
                                            }
                                        } else {
                                            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
                                        }
                                    } else {
                                        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
                                    }
                                } else {
                                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
                                }
                            } else {
                                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
                            }
                        } else {
                            // Here id is R.id.planDetails, so a layout that has gaugeView and
                            // planDetailView but lacks planDetails reports planDetails.
                            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
                        }
                    } else {
                        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
                }
            } else {
                // At the outermost level id is R.id.backgroundImage, so this branch names that
                // view.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
        }
    }

}
