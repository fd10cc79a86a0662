/*
 * Base view holder for FAQ rows; subclasses render an untyped, possibly null item with the
 * FaqViewModel.
 */
package com.alsabex.selfcare.v2.faq.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.selfcare.v2.faq.viewmodel.FaqViewModel

abstract class FaqItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: Any?, viewModel: FaqViewModel)
}
