package com.alsabex.quilt.utils

import androidx.recyclerview.widget.n2_2
import bindings.LayoutBinding

/**
 * Holds the layout binding and passes its root view up as the item view.
 */
abstract class BindingViewHolder(open val binding: LayoutBinding) : n2_2(binding.root)
