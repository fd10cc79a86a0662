/*
 * Binds Tip items into a centered text tile with a localized title, a localized description that
 * carries a colored link, and optional click handling on the root. Each text view's visibility
 * comes from whether its source string is non-empty, and is set separately from its text.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.google.android.material.color.MaterialColors
import com.alsabex.localization.utility.localize
import com.alsabex.localization.utility.makeUnderline
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import databinding.TileTextCenterBinding
import androidx.viewbinding.ViewBinding
import app.feedback.model2.Tip
import app.data.repository.Repository
import com.alsabex.quilt.utils.throttleClicks

class TileTextCenterAdapter(val delegate: Repository): ComponentAdapter() {
    override fun getLayoutRes() = R.layout.quilt_component_tile_text_center

    override fun matches(item: Any) = item is Tip

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        val binding = (holder as BindingViewHolder).binding as TileTextCenterBinding
        val data = item as Tip

        // The link color is the theme's colorPrimary as resolved for the root view, so it follows
        // the current theme.
        val linkColor = MaterialColors.getColor(binding.root, R.attr.colorPrimary)
        binding.title.run {
            data.data?.title?.let { text = it.localize() }
            // With a null title, the old text stays but the view is hidden; an empty title "" is
            // set as text and is also hidden, since isNotEmpty is false.
            isVisible = data.data?.title?.isNotEmpty() == true
        }
        binding.subtitle.run {
            data.data?.description?.let {
                // makeUnderline gets the link color and the localized hyperlink, which may be
                // null; BufferType.SPANNABLE stores the result as spannable text in the view.
                setText(it.localize().makeUnderline(linkColor, data.data?.hyperlink?.localize()), TextView.BufferType.SPANNABLE)
            }
            isVisible = data.data?.description?.isNotEmpty() == true

        }
        // Items without an action get no click listener.
        if (data.action == null) binding.root.setOnClickListener(null)
        data.action?.run {
            throttleClicks(binding.root, TextCenterClick(data, this@TileTextCenterAdapter, this))
        }
    }

    override fun createBinding(view: View): ViewBinding = TileTextCenterBinding.bind(view)
}
