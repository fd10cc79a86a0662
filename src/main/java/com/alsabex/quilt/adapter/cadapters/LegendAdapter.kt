package com.alsabex.quilt.adapter.cadapters

import android.view.View
import androidx.core.view.h1_2
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import databinding.LegendBinding
import k2.a_2
import app.feedback.model2.Ring
import app.data.repository.Repository

/**
 * delegate is not stored; this adapter never loads anything.
 */
class LegendAdapter(delegate: Repository): ComponentAdapter() {
    override val layoutId: Int
        get() = R.layout.quilt_comp_legend

    override fun matches(item: Any): Boolean {
        return item is Ring
    }

    override fun onBind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        val binding = (holder as BindingViewHolder).binding as LegendBinding
        val data = item as Ring
        // Nothing is bound when data is null.
        data.data?.run {
            with(binding) {
                icon.setCardBackgroundColor(h1_2.y(color))
                // this@run is needed because inside with(binding) a bare title resolves to the
                // TextView, not the data's title.
                title.text = this@run.title.localize()
            }
        }
    }

    override fun createViewHolder(view: View): a_2 = LegendBinding.bind(view)
}
