/*
 * Fills a centered header from a Tag item: a title, a subtitle, a header title and an optional pen
 * icon. Each of these views is touched only when its field is non-null. A null field leaves that
 * view exactly as it was. A present but empty string hides its view but still sets its text.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import androidx.viewbinding.ViewBinding
import binding.TileTextHeaderCenterBinding
import com.bumptech.glide.Glide
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import app.feedback.model2.Tag
import app.data.repository.Repository
import com.alsabex.quilt.utils.throttleClicks

class TileTextHeaderCenterComponentAdapter(val delegate: Repository) : ComponentAdapter() {

    override fun getLayoutRes(): Int = R.layout.quilt_comp_tile_text_header_center

    override fun matches(item:Any) = item is Tag

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position:Int) {
        val binding = (holder as BindingViewHolder).binding
        val data = (item as Tag).data

        data?.title?.let { text ->
            (binding as TileTextHeaderCenterBinding).tvTitle.apply {
                // Emptiness is checked before localizing: "" gives GONE, while any non-empty title
                // gives VISIBLE, whatever it localizes to.
                visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
                setText(text.localize())
            }
        }

        data?.description?.let { text ->
            (binding as TileTextHeaderCenterBinding).tvSubtitle.apply {
                visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
                setText(text.localize())
            }
        }

        data?.headerTitle?.let { text ->
            (binding as TileTextHeaderCenterBinding).tvHeaderTitle.apply {
                visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
                setText(text.localize())
            }
        }

        // The icon is loaded with Glide directly, not through the repository's requestManager as
        // the card adapters do.
        data?.button?.editIcon?.let { editIcon ->
            (binding as TileTextHeaderCenterBinding).ivPenIcon.apply {
                // An empty icon string hides the view, but the Glide load and the click setup
                // below still run.
                visibility = if (editIcon.isEmpty()) View.GONE else View.VISIBLE
                Glide.with(this).load(editIcon).into(this)
                // The pen icon only becomes clickable when the button carries an action
                data?.button?.action?.let { action ->
                    throttleClicks(this) { delegate.performAction(action) }
                }
            }
        }
    }

    override fun createBinding(view: View): ViewBinding {
        return TileTextHeaderCenterBinding.bind(view)
    }
}
