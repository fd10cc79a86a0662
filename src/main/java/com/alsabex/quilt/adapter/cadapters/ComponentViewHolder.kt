package com.alsabex.quilt.adapter.cadapters

import app.binding.ProductTileBinding
import com.alsabex.quilt.utils.ViewBindingHolder

/**
 * Holder whose binding is a ProductTileBinding.
 */
internal class ComponentViewHolder(binding: ProductTileBinding) : ViewBindingHolder(binding)
