/*
 * A view holder over a ScrollLinearBinding that also holds a reference to its UsageCardAdapter.
 */
package com.alsabex.quilt.adapter.cadapters

import com.alsabex.quilt.utils.BindingViewHolder
import app.binding.ScrollLinearBinding

class TileProductInfoVerticalViewHolder(
    val parentAdapter: UsageCardAdapter,
    binding: ScrollLinearBinding
) : BindingViewHolder(binding)
