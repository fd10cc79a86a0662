/*
 * Binds Reminder items into a padded image tile in three steps: clear the root listener, attach a
 * TileImagePaddingClick when an action exists, then load the image URL into tileImage.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import databinding.TileImagePaddingBinding
import androidx.viewbinding.ViewBinding
import app.feedback.model2.Reminder
import app.data.repository.Repository
import com.alsabex.quilt.utils.throttleClicks

class TileImagePaddingAdapter(val delegate: Repository): ComponentAdapter() {
    override fun getLayoutRes() = R.layout.layout_quilt_component_tile_image_padding

    override fun matches(item: Any): Boolean {
        return item is Reminder
    }

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        val binding = (holder as BindingViewHolder).binding as TileImagePaddingBinding
        val data = item as Reminder
        binding.root.setOnClickListener(null)
        data.action?.run {
            throttleClicks(binding.root, TileImagePaddingClick(this, this@TileImagePaddingAdapter))
        }
        // Unlike the plain image tile, a request starts even when data is null.
        // tile_image_placeholder serves as both the loading and the error drawable, so a failing
        // URL leaves the placeholder in view.
        delegate.requestManager.load(data.data?.imageUrl)
            .placeholder(R.drawable.tile_image_placeholder)
            .error(R.drawable.tile_image_placeholder)
            .dontAnimate()
            .into(binding.tileImage)
    }

    override fun createBinding(view: View): ViewBinding {
        return TileImagePaddingBinding.bind(view)
    }
}
