/*
 * Shows a Row as a roaming usage card with a title, subtitle, background image, optional
 * description, an underlined countries link, an optional plan-details button and an optional usage
 * gauge. bind does nothing when the row has no data; otherwise each click handler it supplies
 * hands the matching action to the repository. Whether a details button exists decides the top
 * margin applied to both the gauge and the background image. The gauge is drawn with the negated
 * fill percentage. createBinding resolves the seven children and binds the included plan-details
 * layout through PlanButtonBinding.
 */
package com.alsabex.quilt.adapter.cadapters

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.alsabex.commonui.views.BaseCardGaugeView
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import app.binding.PlanButtonBinding
import app.binding.RoamingCardUsageBinding
import app.feedback.model2.Row
import app.data.repository.Repository
import androidx.viewbinding.ViewBindings
import com.alsabex.quilt.utils.throttleClicks

class UserRoamingCardUsageComponentAdapter constructor(
    val delegate: Repository
) : ComponentAdapter() {

    override fun getLayoutRes(): Int = R.layout.layout_quilt_component_user_roaming_card_usage

    override fun matches(item: Any): Boolean {
        return item is Row
    }

    override fun bind(vh: BaseDelegateViewHolder, item: Any, position: Int) {
        val holder = vh as BindingViewHolder
        val obj = item as Row

        obj.data?.let { component ->
            val binding = holder.binding as RoamingCardUsageBinding

            // Text is trimmed after localizing, and a null title or subtitle sets null text.
            binding.title.text = component.title?.localize()?.trim()
            binding.subtitle.text = component.subtitle?.localize()?.trim()

            // Without a background URL nothing is loaded, so a recycled view keeps its last image.
            component.backgroundImage?.let { url ->
                delegate.requestManager.load(url).into(binding.imgBackground)
            }

            binding.description.apply {
                isVisible = !component.description.isNullOrEmpty()
                text = component.description?.localize()
            }

            with(binding.textCountries) {
                // The OR keeps the existing paint flags and adds the underline. The link is shown
                // only when the button has an action, even if it has a title.
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                text = component.button?.title?.localize()
                isVisible = component.button?.action != null

                throttleClicks(this) {
                    component.button?.action?.let { action -> delegate.performAction(action) }
                }
            }

            val detailCta = obj.data?.detailsButton
            // Example: with a details button the margin is roaming_top_margin_first, and without
            // one it is roaming_top_margin_next; the same pixel value goes to both views below.
            val margin =
                binding.root.let {
                    val resId =
                        detailCta?.let { R.dimen.roaming_top_margin_first }
                            ?: R.dimen.roaming_top_margin_next
                    it.resources.getDimensionPixelSize(resId)
                }

            with(binding.includePlanDetails) {
                detailCta?.let { details ->
                    planDetails.text = details.title.localize()
                    throttleClicks(planDetails) {
                        details.action?.let { action -> delegate.performAction(action) }
                    }
                }
                // Visibility is set even when details is null, which hides the whole included
                // layout; the button's text and handler are refreshed only when details exist.
                root.isVisible = detailCta != null
            }

            with(binding.roamingGauge) {
                // The existing params are changed in place and then reassigned so the new top
                // margin takes effect. The cast fails with a ClassCastException if the params are
                // not MarginLayoutParams.
                val gaugeLayoutParams = (layoutParams as ViewGroup.MarginLayoutParams).let {
                    it.apply { it.topMargin = margin }
                }
                layoutParams = gaugeLayoutParams
            }
            with(binding.imgBackground) {
                val titleLayoutParams = (layoutParams as ViewGroup.MarginLayoutParams).let {
                    it.apply { it.topMargin = margin }
                }
                layoutParams = titleLayoutParams
            }

            component.gauge?.let { gauge->
                val percent = gauge.fillPercentage
                // Example: a fill of 75 becomes -75f as roamingSpan, and a missing percentage
                // gives 0f.
                val value = if (percent != null) {
                    -percent.toFloat()
                } else {
                    0f
                }
                binding.roamingGauge.bindCard(
                    glide = delegate.requestManager,
                    roamingSpan = value,
                    title = gauge.title?.localize(),
                    description = gauge.description?.localize(),
                    subtitle = gauge.subtitle?.localize(),
                    imageUrl = gauge.image,
                    tooltipIconUrl = gauge.tooltip?.tooltipImage,
                    tooltipClickListener = {
                        gauge.tooltip?.action?.let { action -> delegate.performAction(action) }
                    }
                )
                binding.roamingGauge.isVisible = true
            } ?: run {
                // Without a gauge the view is hidden, though its top margin was still set above.
                binding.roamingGauge.isVisible = false
            }

        }
    }

    // Looks up every required child view; reports the first missing one by its resource name.
    override fun createBinding(view: View): ViewBinding {
        var id = R.id.description
        val description = ViewBindings.findChildViewById(view, id) as TextView?
        if (description != null) {
            id = R.id.imgBackground
            val imgBackground = ViewBindings.findChildViewById(view, id) as ImageView?
            if (imgBackground != null) {
                id = R.id.includePlanDetails
                // The included layout is found as a plain View and wrapped with
                // PlanButtonBinding.bind before the next lookup.
                val includePlanDetails = ViewBindings.findChildViewById<View>(view, id)
                if (includePlanDetails != null) {
                    val planDetailsBinding = PlanButtonBinding.bind(includePlanDetails)
                    id = R.id.roamingGauge
                    val roamingGauge = ViewBindings.findChildViewById(view, id) as BaseCardGaugeView?
                    if (roamingGauge != null) {
                        id = R.id.subtitle
                        val subtitle = ViewBindings.findChildViewById(view, id) as TextView?
                        if (subtitle != null) {
                            id = R.id.textCountries
                            val textCountries = ViewBindings.findChildViewById(view, id) as TextView?
                            if (textCountries != null) {
                                id = R.id.title
                                val title = ViewBindings.findChildViewById(view, id) as TextView?
                                if (title != null) {
                                    // The root is cast to ConstraintLayout last, only after all
                                    // seven lookups succeed.
                                    return RoamingCardUsageBinding(
                                        view as ConstraintLayout, description, imgBackground, planDetailsBinding,
                                        roamingGauge, subtitle, textCountries, title
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
