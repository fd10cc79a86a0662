/*
 * Holds the CardDetailBinding whose views CardDetailAdapter fills for each row.
 */
package com.alsabex.quilt.recyclerview

import androidx.recyclerview.widget.RecyclerView
import databinding.CardDetailBinding

class CardDetailsViewHolder(adapter: CardDetailAdapter, val binding: CardDetailBinding) : RecyclerView.ViewHolder(binding.root) {}
