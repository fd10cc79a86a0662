/*
 * Binds a Knob item into the telco detail layout. Card taps go to the repository's performAction,
 * and the title, subtitle, description, images and alert badge come from the item's data. The
 * alert type drives both the title's text colour and the colour and visibility of the alert card.
 * Each optional text and the title image set their visibility through a let-or-elvis expression,
 * so a null value both skips the content and hides the view.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import com.alsabex.quilt.repo.model.components.TelcoDetail
import com.alsabex.quilt.utils.throttleClicks
import app.binding.TelcoDetailBinding
import app.data.repository.Repository
import app.feedback.model2.Knob

class TelcoDetailComponentAdapter(val delegate: Repository) :
    ComponentAdapter() {
    override fun getLayoutRes(): Int = R.layout.layout_quilt_component_telco_detail

    override fun matches(item: Any): Boolean = item is Knob

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        item as Knob
        val binding = (holder as BindingViewHolder).binding as TelcoDetailBinding
        item.action?.let { action ->
            binding.telcoDetail.throttleClicks {
                delegate.performAction(action)
            }
        }
        item.data?.let { detail ->
            binding.title.visibility = detail.title?.let {
                binding.title.text = it.localize()
                // HIGH colours the title uiErr, MEDIUM uiWarn and null circlesBlack. The when has
                // no else branch, so a new alert type needs a branch here.
                binding.title.setTextColor(
                    ContextCompat.getColor(
                        binding.title.context,
                        when (detail.alertType) {
                            TelcoDetail.Data.AlertType.HIGH -> com.alsabex.commonui.android.R.color.uiErr
                            TelcoDetail.Data.AlertType.MEDIUM -> com.alsabex.commonui.android.R.color.uiWarn
                            null -> R.color.circlesBlack
                        }
                    )
                )
                View.VISIBLE
            } ?: View.INVISIBLE
            binding.subtitle.visibility = detail.subtitle?.let {
                binding.subtitle.text = it.localize()
                View.VISIBLE
            } ?: View.GONE
            binding.description.visibility = detail.description?.let {
                binding.description.text = it.localize()
                View.VISIBLE
            } ?: View.GONE
            // Like the title, a missing title image leaves its view INVISIBLE rather than GONE.
            binding.imageTitle.visibility = detail.titleImage?.let {
                delegate.requestManager.load(it).into(binding.imageTitle)
                View.VISIBLE
            } ?: View.INVISIBLE
            delegate.requestManager.load(detail.image).into(binding.icon)
            // Only HIGH and MEDIUM show the alert card, tinted with the error or warning colour,
            // and a null type hides it.
            binding.alert.visibility = when (detail.alertType) {
                TelcoDetail.Data.AlertType.HIGH -> View.VISIBLE.apply {
                    binding.alert.setCardBackgroundColor(ContextCompat.getColor(binding.icon.context, R.color.uiErr))
                }
                TelcoDetail.Data.AlertType.MEDIUM -> View.VISIBLE.apply {
                    binding.alert.setCardBackgroundColor(ContextCompat.getColor(binding.icon.context, R.color.uiWarn))
                }
                else -> View.GONE
            }
        }
    }

    override fun createBinding(view: View): ViewBinding = TelcoDetailBinding.bind(view)
}
