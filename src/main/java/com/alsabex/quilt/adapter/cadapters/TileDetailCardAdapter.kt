/*
 * Renders a Vista's data as a titled card with one inflated row per entry in items, each row
 * showing the entry's description and info. createBinding provides the title and the LinearLayout
 * container. bind clears that container and rebuilds its rows every time, checking each inflated
 * row the same way createBinding checks the card. A Vista with null data leaves the card
 * unchanged.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import app.binding.TextCardBinding
import app.binding.TileDetailCardBinding
import androidx.viewbinding.ViewBinding
import app.feedback.model2.Vista
import app.data.repository.Repository
import androidx.viewbinding.ViewBindings

class TileDetailCardAdapter(@Suppress("UNUSED_PARAMETER") delegate: Repository) :
    ComponentAdapter() {

    override fun getLayoutRes() = R.layout.quilt_comp_tile_detail_card

    override fun matches(item: Any): Boolean = item is Vista

    override fun bind(viewHolder: BaseDelegateViewHolder, item: Any, position: Int) {
        (viewHolder as BindingViewHolder).apply {
            val elem = (item as Vista).data
            elem?.apply {
                with(binding as TileDetailCardBinding) {

                    val inflater = LayoutInflater.from(root.context)

                    tvTitle.text = title.localize()
                    // Clearing first keeps rows from piling up across binds: a holder bound with 3
                    // items and then with 2 would otherwise show 5 rows. An empty items list
                    // leaves only the title.
                    itemDetailLayout.removeAllViews()
                    // The loop variable shadows the item parameter, so inside the loop item is one
                    // entry of items.
                    for (item in items) {
                        // Inflating with attachToRoot false gives the row layout params from
                        // itemDetailLayout without adding it; the row is added only after its
                        // texts are set.
                        val v = inflater.inflate(R.layout.item_tile_detail_card, itemDetailLayout, false)
                        // Look up the row's required views; a missing one fails with its resource name
                        var id = R.id.barrier
                        // barrier and sp1 must exist but are not used; id tracks the lookup in
                        // progress for the error message.
                        if ((ViewBindings.findChildViewById(v, id) as Barrier?) != null) {
                            id = R.id.sp1
                            if ((ViewBindings.findChildViewById(v, id) as Space?) != null) {
                                id = R.id.tvDescription
                                val tvDescription = ViewBindings.findChildViewById(v, id) as TextView?
                                if (tvDescription != null) {
                                    id = R.id.tvLabel
                                    val tvLabel = ViewBindings.findChildViewById(v, id) as TextView?
                                    if (tvLabel != null) {
                                        with(TextCardBinding(v as ConstraintLayout, tvDescription, tvLabel)) {
                                            tvDescription.text = item.description.localize()
                                            tvLabel.text = item.info.localize()
                                        }
                                        itemDetailLayout.addView(v)
                                        // continue skips the throw below for a complete row. A row
                                        // missing a view throws after the earlier rows have
                                        // already been added.
                                        continue
                                    }
                                }
                            }
                        }
                        val resourceName = v.resources.getResourceName(id)
                        throw NullPointerException("Missing required view with ID: $resourceName")
                    }
                }
            }
        }
    }

    override fun createBinding(view: View): ViewBinding {
        // Look up the required child views; a missing one fails with its resource name
        var id = R.id.itemDetailLayout
        val itemDetailLayout = ViewBindings.findChildViewById(view, id) as LinearLayout?
        if (itemDetailLayout != null) {
            id = R.id.tvTitle
            val tvTitle = ViewBindings.findChildViewById(view, id) as TextView?
            if (tvTitle != null) {
                return TileDetailCardBinding(view as ConstraintLayout, itemDetailLayout, tvTitle)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
