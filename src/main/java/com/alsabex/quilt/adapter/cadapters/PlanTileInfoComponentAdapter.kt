/*
 * Renders a PlanTile item as an info tile with a title, a description, an image and an optional
 * action button. bind reads planTile.data and updates nothing when it is null, so a recycled tile
 * then keeps its previous content. The button is hidden first and shown again only when data
 * carries a button; its clicks pass button.action to delegate.performAction through
 * throttleClicks. createBinding checks four child ids in a fixed order and reports the first one
 * that is missing.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.binding.PlanTileInfoBinding
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import app.feedback.model2.PlanTile
import app.data.repository.Repository
import androidx.viewbinding.ViewBindings
import com.alsabex.quilt.utils.throttleClicks

/**
 * This is a Component Adapter intended for a (PlanTile) type response
 */
class PlanTileInfoComponentAdapter(val delegate:Repository): ComponentAdapter() {
    override fun getLayoutRes(): Int = R.layout.quilt_comp_plan_tile_info
    override fun matches(item: Any) = item is PlanTile
    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        val viewHolder = holder as BindingViewHolder
        val planTile = item as PlanTile
        (viewHolder.binding as PlanTileInfoBinding).run {
            val data = planTile.data
            if (data != null) {
                title.text = data.title?.localize()
                description.text = data.subtitle?.localize()
                // The same placeholder drawable is shown while the image loads and again if
                // loading fails.
                delegate.requestManager.load(data.imageUrl)
                    .placeholder(R.drawable.ic_error_placeholder)
                    .error(R.drawable.ic_error_placeholder)
                    .into(ivImage)
                // Hiding the button before the check below ensures that a tile without a button
                // does not keep a button made visible by an earlier bind of this recycled view.
                btnAction.visibility = View.GONE
                data.button?.let { button ->
                    btnAction.text = button.title?.localize()
                    btnAction.visibility = View.VISIBLE
                    throttleClicks(btnAction) { delegate.performAction(button.action) }
                }
            }
        }
    }

    override fun createBinding(view: View): ViewBinding {
        // Each required child view is looked up in turn; the first missing one is reported by name
        var id = R.id.btnAction
        val btnAction: Button? = ViewBindings.findChildViewById(view, id)
        if (btnAction != null) {
            id = R.id.description
            val description: TextView? = ViewBindings.findChildViewById(view, id)
            if (description != null) {
                id = R.id.ivImage
                val ivImage: AppCompatImageView? = ViewBindings.findChildViewById(view, id)
                if (ivImage != null) {
                    id = R.id.title
                    val title: TextView? = ViewBindings.findChildViewById(view, id)
                    if (title != null) {
                        // The root must be a ConstraintLayout; the lookup order was btnAction,
                        // description, ivImage, title.
                        return PlanTileInfoBinding(view as ConstraintLayout, btnAction, description, ivImage, title)
                    }
                }
            }
        }
        // id holds the lookup that failed; for example, a missing ivImage is reported as
        // R.id.ivImage.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
