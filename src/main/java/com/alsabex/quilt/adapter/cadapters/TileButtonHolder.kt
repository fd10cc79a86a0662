/*
 * Holds a TileButtonBinding together with its owning DataUsageCardAdapter, a button title and a
 * click callback.
 */
package com.alsabex.quilt.adapter.cadapters

import com.alsabex.quilt.utils.BindingViewHolder
import databinding.TileButtonBinding

class TileButtonHolder(
    val owner: DataUsageCardAdapter,
    binding: TileButtonBinding,
    val btnTitle: String,
    val onClickListener: () -> Unit,
) : BindingViewHolder(binding)
