/*
 * Shows rows of a detail side and a value side, each with a title and an optional icon, inflated
 * from item_card_details and held by CardDetailsViewHolder. Assigning items does not notify the
 * adapter by itself.
 */
package com.alsabex.quilt.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.alsabex.commonui.android.R
import com.alsabex.quilt.utils.IconResources
import databinding.CardDetailBinding
import app.feedback.model2.Detail as DetailPair

/**
 * Binds DetailPair rows; the detail side and the value side are each left blank when null.
 */
class CardDetailAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<DetailPair> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as CardDetailsViewHolder).binding.run {
            // Every view is reset first because a recycled holder still shows the previous row.
            // Clearing Glide on valueIcon also cancels a pending load that could otherwise land on
            // this row later.
            detail.text = null
            detailIcon.setImageDrawable(null)
            value.text = null
            Glide.with(valueIcon).clear(valueIcon)
            valueIcon.setImageDrawable(null)
            item.detail?.let { d ->
                detail.text = d.title
                d.icon?.let {
                    // An icon name missing from IconResources.iconIdsByName falls back to id 0.
                    val id = IconResources.iconIdsByName[it] ?: 0
                    detailIcon.setImageResource(id)
                }
            }

            item.value?.let { v ->
                value.text = v.title
                v.icon?.let {
                    val id = IconResources.iconIdsByName[it] ?: 0
                    valueIcon.run {
                        // A known name uses the bundled drawable; for an unknown name (id 0), the
                        // icon string itself is handed to Glide as the load source, without
                        // animation.
                        if (id != 0) setImageResource(id)
                        else Glide.with(this).load(it).dontAnimate().into(this)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            CardDetailBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_card_details,
                    parent,
                    false
                )
            )

        return CardDetailsViewHolder(this, binding)
    }
}
