/*
 * Fills a text info tile from a Rail item's data. The title and info text are always shown. The
 * description is shown only when it has visible text.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import androidx.viewbinding.ViewBinding
import binding.TileTextInfoBinding
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import app.feedback.model2.Rail
import app.data.repository.Repository

class TileTextInfoComponentAdapter(delegate: Repository) : ComponentAdapter() {

    override fun getLayoutRes(): Int = R.layout.quilt_comp_tile_text_info

    override fun matches(item: Any) = item is Rail

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        val binding = (holder as BindingViewHolder).binding
        (item as Rail).data?.let { comment ->
            with(binding as TileTextInfoBinding) {
                tvTitle.apply {
                    text = comment.title.localize()
                }
                tvLabel.apply {
                    text = comment.info.localize()
                }
                tvSubtitle.apply {
                    text = comment.description?.localize()
                    // isNullOrBlank also hides descriptions that are only whitespace, such as "
                    // ", even though their text was set on the line above.
                    visibility = if (!comment.description.isNullOrBlank()) View.VISIBLE else View.GONE
                }
            }
        }
    }

    override fun createBinding(view: View): ViewBinding {
        return TileTextInfoBinding.bind(view)
    }
}
