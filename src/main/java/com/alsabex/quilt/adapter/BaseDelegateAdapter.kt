/*
 * Base for delegate adapters. Subclasses supply a layout, a predicate that claims items, and
 * binding, while recycling does nothing unless overridden.
 */
package com.alsabex.quilt.adapter

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

abstract class BaseDelegateAdapter<T : Any> : IDelegateAdapter<T> {
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
    }

    @LayoutRes
    abstract fun getLayoutRes(): Int

    abstract fun matches(item: T): Boolean

    abstract fun bind(holder: BaseDelegateViewHolder, item: T, position: Int)
}
