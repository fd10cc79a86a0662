/*
 * Binds Ring items into a legend entry made of a colored card icon and a localized title.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import databinding.LegendBinding
import androidx.viewbinding.ViewBinding
import app.feedback.model2.Ring
import app.data.repository.Repository
import com.alsabex.quilt.utils.toColor

class LegendAdapter(delegate: Repository): ComponentAdapter() {
    override fun getLayoutRes(): Int = R.layout.quilt_comp_legend

    override fun matches(item: Any): Boolean {
        return item is Ring
    }

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        val binding = (holder as BindingViewHolder).binding as LegendBinding
        val data = item as Ring
        // When the Ring has no data, nothing is set and the views keep whatever an earlier bind
        // left in them.
        data.data?.run {
            with(binding) {
                icon.setCardBackgroundColor(color.toColor())
                // this@run picks the data's title, which the binding's title view would otherwise
                // shadow inside with(binding).
                title.text = this@run.title.localize()
            }
        }
    }

    override fun createBinding(view: View): ViewBinding = LegendBinding.bind(view)
}
