/*
 * Renders a Stripe item as an elevated card with a description, a SIM icon and a trailing
 * navigation arrow. createBinding collects the three child views under the MaterialCardView root.
 * bind fills them from the Stripe's data section, loading both icons through the Repository's
 * requestManager. Tapping anywhere on the card runs a TileElevatedNavRightClick built from this
 * adapter and the bound item.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import bindings.ElevatedNavRightBinding
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import com.google.android.material.card.MaterialCardView
import app.feedback.model2.Stripe
import app.data.repository.Repository
import androidx.viewbinding.ViewBindings
import com.alsabex.quilt.utils.throttleClicks

internal class TileElevatedNavRightComponentAdapter(
    val delegate: Repository,
) : ComponentAdapter() {

    override fun getLayoutRes() = R.layout.quilt_comp_tile_elevated_nav_right

    override fun matches(item: Any) = item is Stripe

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        with(holder as BindingViewHolder) {
            val binding = binding as ElevatedNavRightBinding
            val data = item as Stripe
            val section = data.data
            binding.tvDescription.text = section?.description?.localize()
            delegate.requestManager.load(section?.simIcon).into(binding.ivSim)
            // If the navigation icon fails to load, the bundled right-arrow drawable is shown in
            // its place.
            delegate.requestManager.load(section?.navIcon)
                .error(R.drawable.ic_arrow_right_24dp)
                .into(binding.ivNavArrow)
            // A fresh handler is attached on every bind, so a recycled card always acts on the
            // item currently bound to it.
            throttleClicks(binding.root, TileElevatedNavRightClick(this@TileElevatedNavRightComponentAdapter, data))
        }
    }

    /**
     * Checks ivNavArrow, ivSim and tvDescription in that order. id tracks the current lookup so
     * the exception names the first missing view, and the root must be a MaterialCardView.
     */
    override fun createBinding(view: View): ElevatedNavRightBinding {
        // Tracks the id of the view being looked up so a missing one can be reported
        var id = R.id.ivNavArrow
        val ivNavArrow = ViewBindings.findChildViewById(view, id) as ImageView?
        if (ivNavArrow != null) {
            id = R.id.ivSim
            val ivSim = ViewBindings.findChildViewById(view, id) as ImageView?
            if (ivSim != null) {
                val root = view as MaterialCardView
                id = R.id.tvDescription
                val tvDescription = ViewBindings.findChildViewById(view, id) as TextView?
                if (tvDescription != null) {
                    return ElevatedNavRightBinding(root, ivNavArrow, ivSim, tvDescription)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
