/*
 * Renders a Promo item as a referral card with a title, a description and an action button, each
 * hidden when its source value is null. createBinding requires all three child views under a
 * MaterialCardView root. bind sends button taps to the repository's performAction with the
 * button's own action rather than the promo's.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import com.google.android.material.card.MaterialCardView
import databinding.TileReferCardBinding
import androidx.viewbinding.ViewBinding
import app.feedback.model2.Promo
import app.data.repository.Repository
import androidx.viewbinding.ViewBindings
import com.alsabex.quilt.utils.throttleClicks

class TileReferCardComponentAdapter(
    val delegate: Repository
) : ComponentAdapter() {

    override fun getLayoutRes(): Int = R.layout.quilt_comp_tile_refer_card

    override fun matches(item: Any): Boolean = item is Promo

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {

        holder as BindingViewHolder
        val promo = item as Promo
        val data = promo.data
        val button = data?.button
        val binding = holder.binding as TileReferCardBinding

        // Visibility follows the same null checks as the text, so a null data object hides the
        // title, the subtitle and the button together.
        binding.tvTitle.apply {
            text = data?.title?.localize()
            visibility = if (data?.title == null) View.GONE else View.VISIBLE
        }

        binding.tvSubtitle.apply {
            text = data?.desc?.localize()
            visibility = if (data?.desc == null) View.GONE else View.VISIBLE
        }
        binding.btnAction.apply {
            text = button?.title?.localize()
            visibility = if (button == null) View.GONE else View.VISIBLE
            // The handler is registered whether or not the button is shown; the action is read
            // from the button captured in this bind.
            throttleClicks(this) { delegate.performAction(button?.action) }
        }
    }

    override fun createBinding(view: View): ViewBinding {
        // Looks up each required child view; a missing one fails with its resource name
        var id = R.id.btnAction
        val btnAction: Button? = ViewBindings.findChildViewById(view, id)
        if (btnAction != null) {
            // The MaterialCardView cast runs only after btnAction is found, so a missing button is
            // reported by name rather than by a cast failure.
            val root = view as MaterialCardView
            id = R.id.tvSubtitle
            val tvSubtitle: TextView? = ViewBindings.findChildViewById(view, id)
            if (tvSubtitle != null) {
                id = R.id.tvTitle
                val tvTitle: TextView? = ViewBindings.findChildViewById(view, id)
                if (tvTitle != null) {
                    return TileReferCardBinding(root, btnAction, tvSubtitle, tvTitle)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
