/*
 * Fills a card from a Badge item: a title, a subtitle and a label, each localized and hidden when
 * absent. It also loads an icon through the repository's requestManager. A click anywhere on the
 * card sends the badge's action to the repository. The casts in bind depend on the binding built
 * by createBinding.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import androidx.viewbinding.ViewBinding
import binding.TileNavRightCardBinding
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import app.feedback.model2.Badge
import app.data.repository.Repository
import com.alsabex.quilt.utils.throttleClicks

class TileNavRightCardComponentAdapter(val delegate: Repository) : ComponentAdapter() {

    override fun getLayoutRes(): Int = R.layout.quilt_comp_tile_nav_right_card

    override fun matches(item: Any) = item is Badge

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {

        val binding = (holder as BindingViewHolder).binding
        (item as Badge).let { comment ->
            with(binding as TileNavRightCardBinding) {
                tvTitle.apply{
                    text = comment.data?.title?.localize()
                    // Visibility tests the raw value, not the localized text, so an empty but
                    // non-null title stays visible.
                    visibility = if (comment.data?.title != null) View.VISIBLE else View.GONE
                }
                tvSubtitle.apply{
                    text = comment.data?.desc?.localize()
                    visibility = if (comment.data?.desc != null) View.VISIBLE else View.GONE
                }
                tvLabel.apply{
                    text = comment.data?.label?.localize()
                    visibility = if (comment.data?.label != null) View.VISIBLE else View.GONE
                }
                // The handler sits on root, the whole card, rather than on any single child view.
                throttleClicks(root) { delegate.performAction(comment.action) }
                // The image goes through the repository's requestManager, so every card shares the
                // loader the repository holds.
                delegate.requestManager
                    .load(comment.data?.iconUrl)
                    .into(ivNavArrow)

            }
        }
    }

    override fun createBinding(view: View): ViewBinding {
        return TileNavRightCardBinding.bind(view)
    }
}
