/*
 * Binds Stamp items into a title-and-subtitle text tile through TitleSubtitleBinding, localizing
 * each line it shows.
 */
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

class TileTextAdapter(delegate: Repository): ComponentAdapter() {
    override fun getLayoutRes() = R.layout.layout_quilt_component_tile_text

    override fun matches(item: Any): Boolean {
        return item is Stamp
    }

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        // Both casts assume matches sent only Stamp items here, with a holder whose binding came
        // from createBinding; anything else throws ClassCastException.
        val binding = (holder as BindingViewHolder).binding as TitleSubtitleBinding
        val data = item as Stamp
        // A non-null title or subtitle makes its view VISIBLE; a null one hides that view so a
        // recycled row shows nothing stale.
        data.data?.title?.let {
                // apply returns the non-null view, so the elvis branch runs only when data or its
                // title is null, not when localize yields empty text.
                binding.titleView.apply {
                    visibility = View.VISIBLE
                    text = it.localize()
                }
            } ?: run { binding.titleView.visibility = View.GONE }

        data.data?.subtitle?.let {
                binding.subtitleView.apply {
                    visibility = View.VISIBLE
                    text = it.localize()
                }
        } ?: run { binding.subtitleView.visibility = View.GONE }
    }

    override fun createBinding(view: View): ViewBinding {
        return TitleSubtitleBinding.bind(view)
    }
}
