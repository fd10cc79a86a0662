/*
 * Binds a Strip item into the addon tile layout. Taps go to the repository's performAction, and
 * the title, descriptions, tag, images and tooltip come from the item's data. Views are reset for
 * absent values as well as set for present ones, so a reused view keeps no look from an earlier
 * item. The repository provides both the action handler and the requestManager used for every
 * image load. When data is null only the click listener is handled.
 */
package com.alsabex.quilt.adapter.cadapters

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import com.alsabex.quilt.repo.model.components.AddonTile
import com.alsabex.quilt.utils.throttleClicks
import com.alsabex.quilt.utils.toColor
import binding.QuiltCompAddonTileBinding
import app.data.repository.Repository
import app.feedback.model2.Strip

class AddonTileComponentAdapter(val delegate: Repository) :
    ComponentAdapter() {
    override fun getLayoutRes(): Int = R.layout.quilt_comp_addon_tile

    /**
     * Only Strip items match, and bind casts without checking, so it relies on matches having been
     * checked first.
     */
    override fun matches(item: Any): Boolean = item is Strip

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        item as Strip
        val binding = (holder as BindingViewHolder).binding as QuiltCompAddonTileBinding
        item.action?.let { action ->
            binding.root.throttleClicks {
                delegate.performAction(action)
            }
        }
        // The listener is cleared when there is no action, because a reused root would otherwise
        // keep the previous item's click handler.
        if (item.action == null) binding.root.setOnClickListener(null)
        // A blank color string falls back to white, and any other string is parsed with toColor.
        item.data?.let { data ->
            if (data.color.isBlank()) binding.addonType.setCardBackgroundColor(Color.WHITE) else binding.addonType.setCardBackgroundColor(data.color.toColor())
            binding.addonTitle.text = data.title.localize()
            // The title gets more lines when there is less text below it
            var maxLines = 2
            // The combinations work out as follows. With a blank description and no secondary text
            // the title gets 6 lines. With a description but no secondary text it gets 3. Any
            // secondary text keeps the default of 2, with or without a description.
            if (data.description.isBlank()) {
                if (data.secondaryDescription.isNullOrBlank()) {
                    maxLines = 6
                }
            } else {
                if (data.secondaryDescription.isNullOrBlank()) {
                    maxLines = 3
                }
            }
            binding.addonTitle.maxLines = maxLines
            binding.addonDescription.text = data.description.localize()
            binding.addonDescription.visibility = when (data.description.isBlank()) {
                true -> View.GONE
                false -> View.VISIBLE
            }
            // The description takes one extra line, 3 instead of 2, when there is no secondary
            // text below it.
            binding.addonDescription.maxLines = if (data.secondaryDescription.isNullOrBlank()) {
                3
            } else {
                2
            }
            binding.addonSecDescription.text = data.secondaryDescription?.localize()
            binding.addonSecDescription.visibility = when (data.secondaryDescription.isNullOrBlank()) {
                true -> View.GONE
                false -> View.VISIBLE
            }
            // Only the GREEN type picks circlesSeconday_04, and any other type, including null,
            // uses circlesPrimary.
            binding.addonSecDescription.setTextColor(
                ContextCompat.getColor(
                    binding.addonSecDescription.context,
                    when (data.secondaryDescriptionType) {
                        AddonTile.Data.SecondaryDescriptionType.GREEN -> R.color.circlesSeconday_04
                        else -> R.color.circlesPrimary
                    }
                )
            )
            binding.addonSecDescriptionImage.visibility = when {
                data.secondaryDescriptionImage.isNullOrBlank() -> View.GONE
                else -> View.VISIBLE
            }
            delegate.requestManager.load(data.secondaryDescriptionImage).centerInside().into(binding.addonSecDescriptionImage)
            binding.addonSubtitle.text = data.subtitle.localize()
            // A null tag makes the label INVISIBLE rather than GONE, so it still takes its space.
            // The apply block sets the label text as a side effect and returns VISIBLE unchanged.
            binding.addonLabel.visibility = when (data.tag) {
                null -> View.INVISIBLE
                else -> View.VISIBLE.apply {
                    binding.addonLabelText.text = data.tag?.localize()
                }
            }
            delegate.requestManager.load(data.image).centerInside().into(binding.addonCtaImage)
            // The info icon is shown for an item with a tooltip and hidden otherwise.
            data.tooltip?.let { tooltip ->
                binding.addonInfoIcon.throttleClicks {
                    delegate.performAction(tooltip.action)
                }
                delegate.requestManager.load(tooltip.tooltipImage).centerInside().into(binding.addonInfoIcon)
                binding.addonInfoIcon.visibility = View.VISIBLE
            }
            // Without a tooltip the click listener is removed as well, undoing a listener an
            // earlier bind may have set on this reused icon.
            if (data.tooltip == null) {
                binding.addonInfoIcon.setOnClickListener(null)
                binding.addonInfoIcon.visibility = View.GONE
            }
        }
    }

    override fun createBinding(view: View): ViewBinding = QuiltCompAddonTileBinding.bind(view)
}
