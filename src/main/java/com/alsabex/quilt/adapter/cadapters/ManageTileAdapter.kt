/*
 * Renders a Notice item as a manage tile. bind loads an image, fills a title and description, and
 * shows a colored status line only when there is a secondary description. It also connects the
 * Notice's action to the tile's clicks through ManageTileClick. Both the click listener and the
 * status line are reset when their data is absent, so a recycled holder does not keep them from an
 * earlier Notice. createBinding builds the ManageTileBinding that bind casts to, after checking
 * that several child views exist.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import com.alsabex.quilt.repo.model.components.ManageTile.Data.DescriptionType
import com.google.android.material.card.MaterialCardView
import databinding.ManageTileBinding
import app.data.repository.Repository
import app.feedback.model2.Notice
import androidx.viewbinding.ViewBindings
import com.alsabex.quilt.utils.throttleClicks

class ManageTileAdapter(val delegate: Repository) : ComponentAdapter() {

    override fun getLayoutRes(): Int = R.layout.layout_quilt_component_manage_tile

    override fun matches(item: Any): Boolean = item is Notice

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        holder as BindingViewHolder
        // matches admits only Notice, so any other item fails at this cast with
        // ClassCastException; null data leaves the title and description texts null.
        val dataParent = (item as Notice)
        holder.binding.apply {
            this as ManageTileBinding
            // With a null action, any listener the view already carries is cleared.
            if (dataParent.action == null) manageTile.setOnClickListener(null)
            dataParent.action?.let {
                // ManageTileClick receives only the action, not the whole Notice.
                throttleClicks(manageTile, ManageTileClick(this@ManageTileAdapter, it))
            }
            val data = dataParent.data
            delegate.requestManager.load(data?.image).into(manageTileIcon)
            manageTileTitle.text = data?.title?.localize()
            manageTileDescription.text = data?.description?.localize()
            // When secondaryDescription is null, manageTileStatus is hidden.
            if (data?.secondaryDescription == null) manageTileStatus.visibility = View.GONE
            data?.secondaryDescription?.let { secondaryDescription ->
                manageTileStatus.apply {
                    text = secondaryDescription.localize()
                    // Visibility is set back to VISIBLE because an earlier bind of this holder may
                    // have hidden the view.
                    visibility = View.VISIBLE
                    setTextColor(
                        when (data.secondaryDescriptionType) {
                            DescriptionType.ACTIVE -> ContextCompat.getColor(
                                context,
                                R.color.uiSuccess
                            )

                            else -> ContextCompat.getColor(
                                context,
                                R.color.circlesPrimary
                            )
                        }
                    )
                }
            }
        }
    }

    // Looks up every required child view; fails with the missing view's resource name.
    override fun createBinding(view: View): ViewBinding {
        // The label card and the labelTitle text are checked for presence only; the binding keeps
        // no reference to them, and the same holds for manage_tile_details_container below.
        var id = R.id.label
        if (ViewBindings.findChildViewById(view, id) as MaterialCardView? != null) {
            id = R.id.labelTitle
            if (ViewBindings.findChildViewById(view, id) as TextView? != null) {
                // The inflated view is itself the card. ViewBindings.findChildViewById searches
                // only below the view it is given, so the root is cast rather than looked up, and
                // it fills both of the first two constructor slots.
                val manageTile = view as MaterialCardView
                id = R.id.manageTileDescription
                val manageTileDescription = ViewBindings.findChildViewById(view, id) as TextView?
                if (manageTileDescription != null) {
                    id = R.id.manage_tile_details_container
                    if (ViewBindings.findChildViewById(view, id) as LinearLayout? != null) {
                        id = R.id.manageTileIcon
                        val manageTileIcon = ViewBindings.findChildViewById(view, id) as ImageView?
                        if (manageTileIcon != null) {
                            id = R.id.manageTileStatus
                            val manageTileStatus = ViewBindings.findChildViewById(view, id) as TextView?
                            if (manageTileStatus != null) {
                                id = R.id.manageTileTitle
                                val manageTileTitle = ViewBindings.findChildViewById(view, id) as TextView?
                                if (manageTileTitle != null) {
                                    return ManageTileBinding(
                                        manageTile,
                                        manageTile,
                                        manageTileDescription,
                                        manageTileIcon,
                                        manageTileStatus,
                                        manageTileTitle
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last ID tried, so the message names the first view found missing; for
        // example, it names manageTileIcon when every lookup up to the details container
        // succeeded.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
