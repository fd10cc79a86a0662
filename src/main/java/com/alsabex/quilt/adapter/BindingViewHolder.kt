package com.alsabex.quilt.adapter

import androidx.viewbinding.ViewBinding

/**
 * The holder CompositeAdapter creates for every row: it keeps the binding the adapter made.
 */
open class BindingViewHolder(binding: ViewBinding) : com.alsabex.quilt.utils.BindingViewHolder(binding)
