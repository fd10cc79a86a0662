/*
 * Fills a card from a Widget item: a localized title and description, plus a thumbnail loaded
 * through the repository's requestManager. Clicking the card root sends the widget's action to the
 * repository. Unlike the first card adapter, this one never changes any view's visibility.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import androidx.viewbinding.ViewBinding
import binding.TileNavRightCardV2Binding
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import app.feedback.model2.Widget
import app.data.repository.Repository
import com.alsabex.quilt.utils.throttleClicks

class TileNavRightCardV2ComponentAdapter(val delegate: Repository) : ComponentAdapter() {

    override fun getLayoutRes(): Int = R.layout.quilt_comp_tile_nav_right_card_v2

    override fun matches(item: Any) = item is Widget

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        val binding = (holder as BindingViewHolder).binding
        (item as Widget).let { comment ->
            with(binding as TileNavRightCardV2Binding) {
                // The text views have no visibility handling, so a null title or description
                // leaves its view visible but empty.
                tvTitle.apply{
                    text = comment.data?.title?.localize()
                }
                tvDescription.apply {
                    text = comment.data?.description?.localize()
                }
                throttleClicks(root) { delegate.performAction(comment.action) }
                // If loading the image fails, the chevron drawable appears in the thumbnail
                // instead.
                delegate.requestManager
                    .load(comment.data?.image)
                    .error(R.drawable.ic_chevron_right)
                    .into(imgThumbnail)

            }
        }
    }

    override fun createBinding(view: View): ViewBinding {
        return TileNavRightCardV2Binding.bind(view)
    }
}
