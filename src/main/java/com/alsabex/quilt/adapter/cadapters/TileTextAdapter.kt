package com.alsabex.quilt.adapter.cadapters

import android.view.View
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import app.binding.TitleSubtitleBinding
import androidx.viewbinding.ViewBinding
import app.feedback.model2.Stamp
import app.data.repository.Repository

/**
 * delegate is a plain parameter, not a property, so it is not kept after construction.
 */
class TileTextAdapter(delegate: Repository): ComponentAdapter() {
    override fun getLayoutRes() = R.layout.layout_quilt_component_tile_text

    override fun matches(item: Any): Boolean {
        return item is Stamp
    }

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        val binding = (holder as BindingViewHolder).binding as TitleSubtitleBinding
        val data = item as Stamp
        // Views are only ever made VISIBLE here; a null title or subtitle leaves that view's text
        // and visibility as they were.
        data.data?.title?.let {
                binding.titleView.apply {
                    visibility = View.VISIBLE
                    text = it.localize()
                }
            }

        // The subtitle follows the same rule as the title, independently of it.
        data.data?.subtitle?.let {
                binding.subtitleView.apply {
                    visibility = View.VISIBLE
                    text = it.localize()
                }
        }
    }

    override fun createBinding(view: View): ViewBinding {
        return TitleSubtitleBinding.bind(view)
    }
}
