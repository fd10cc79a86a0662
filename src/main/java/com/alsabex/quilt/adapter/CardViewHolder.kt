/*
 * Holder for one redeem card row that turns a click on the card into a position callback.
 */
package com.alsabex.quilt.adapter

import androidx.recyclerview.widget.RecyclerView
import databinding.PastRewardListState

class CardViewHolder(
    private val parent: RedeemCardAdapter,
    val binding: PastRewardListState,
    onClick: (Int) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {
    init {
        // Passes the holder's adapter position at click time rather than the position it was bound
        // at.
        binding.root.setOnClickListener {
            onClick(adapterPosition)
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
