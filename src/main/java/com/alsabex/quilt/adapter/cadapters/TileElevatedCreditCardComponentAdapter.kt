/*
 * Shows a Cluster as an elevated card with an optional title, a description line, a card icon and
 * a navigation arrow. bind reads everything from the cluster's data, loads both icons through the
 * repository's request manager, and hands the cluster's action to the repository when the card is
 * tapped. createBinding looks up the four child views that bind fills.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import com.google.android.material.card.MaterialCardView
import app.binding.CreditCardBinding
import app.feedback.model2.Cluster
import app.data.repository.Repository
import androidx.viewbinding.ViewBindings
import com.alsabex.quilt.utils.throttleClicks

class TileElevatedCreditCardComponentAdapter constructor(
    val delegate: Repository
) : ComponentAdapter() {

    override fun getLayoutRes(): Int = R.layout.quilt_comp_tile_elevated_credit_card

    override fun matches(item: Any): Boolean {
        return item is Cluster
    }

    override fun bind(vh: BaseDelegateViewHolder, item: Any, position: Int) {
        val holder = vh as BindingViewHolder
        val obj = item as Cluster

        val binding = holder.binding as CreditCardBinding

        binding.apply {
            // A null or empty title hides the label, but the text is still assigned.
            tvTitle.isVisible = !obj.data?.title.isNullOrEmpty()
            tvTitle.text = (obj.data?.title)?.localize()
            tvCardNo.text = obj.data?.description?.localize()
            delegate.getRequestManager().load(obj.data?.cardIcon).into(ivCard)
            delegate.getRequestManager().load(obj.data?.navIcon).into(ivNavArrow)
            // A tap on a cluster with no action does nothing.
            throttleClicks(root) {
                obj.action?.let { action -> delegate.performAction(action) }
            }
        }
    }

    // Looks up every required child view; reports the first missing one by its resource name.
    override fun createBinding(view: View): ViewBinding {
        // The cast runs before any lookup, so a root that is not a MaterialCardView fails with a
        // ClassCastException rather than the missing-view error.
        val root = view as MaterialCardView
        var id = R.id.ivCard
        val ivCard = ViewBindings.findChildViewById(view, id) as ImageView?
        if (ivCard != null) {
            id = R.id.ivNavArrow
            val ivNavArrow = ViewBindings.findChildViewById(view, id) as ImageView?
            if (ivNavArrow != null) {
                id = R.id.tvCardNo
                val tvCardNo = ViewBindings.findChildViewById(view, id) as TextView?
                if (tvCardNo != null) {
                    id = R.id.tvTitle
                    val tvTitle = ViewBindings.findChildViewById(view, id) as TextView?
                    if (tvTitle != null) {
                        return CreditCardBinding(root, ivCard, ivNavArrow, tvCardNo, tvTitle)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
