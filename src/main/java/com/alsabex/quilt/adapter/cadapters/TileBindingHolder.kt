/*
 * Pairs a UsageGaugeBinding with the UsageCardAdapter that owns it, as a BindingViewHolder.
 */
package com.alsabex.quilt.adapter.cadapters

import com.alsabex.quilt.utils.BindingViewHolder
import app.binding.UsageGaugeBinding

class TileBindingHolder(val owner: UsageCardAdapter, binding: UsageGaugeBinding) : BindingViewHolder(binding)
