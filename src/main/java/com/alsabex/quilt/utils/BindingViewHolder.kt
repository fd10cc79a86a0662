/*
 * A view holder built from a ViewBinding, whose root view becomes the item view.
 */
package com.alsabex.quilt.utils

import androidx.viewbinding.ViewBinding
import com.alsabex.quilt.adapter.BaseDelegateViewHolder

abstract class BindingViewHolder(open val binding: ViewBinding) : BaseDelegateViewHolder(binding.root)
