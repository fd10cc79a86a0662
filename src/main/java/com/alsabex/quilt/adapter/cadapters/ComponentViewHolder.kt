package com.alsabex.quilt.adapter.cadapters

import app.binding.ProductTileBinding
import com.alsabex.quilt.utils.BindingViewHolder

/**
 * Holder whose binding is a ProductTileBinding.
 */
internal class ComponentViewHolder(binding: ProductTileBinding) : BindingViewHolder(binding)
