package com.alsabex.quilt.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * One row type of a [CompositeAdapter]: the composite hands each recycled holder back to the
 * adapter that created it.
 */
interface IDelegateAdapter<T : Any> {
    fun onViewRecycled(holder: RecyclerView.ViewHolder)
}
