/*
 * A view holder over an OverlayCardBinding that also holds a reference to its
 * DataUsageCardAdapter.
 */
package com.alsabex.quilt.adapter.cadapters

import com.alsabex.quilt.utils.BindingViewHolder
import app.binding.OverlayCardBinding

class TileHolder(
    val parentAdapter: DataUsageCardAdapter,
    binding: OverlayCardBinding
) : BindingViewHolder(binding)
