/*
 * Binds Lens items into an image tile. bind resets the root click listener, attaches a
 * TileImageClick through throttleClicks when the item has an action, then loads the item's image
 * URL into tileImage.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import databinding.TileImageBinding
import androidx.viewbinding.ViewBinding
import app.feedback.model2.Lens
import app.data.repository.Repository
import com.alsabex.quilt.utils.throttleClicks

class TileImageAdapter(val delegate: Repository): ComponentAdapter() {
    override fun getLayoutRes() = R.layout.layout_quilt_component_tile_image
    override fun matches(item: Any): Boolean {
        return item is Lens
    }

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        val binding = (holder as BindingViewHolder).binding as TileImageBinding
        val data = item as Lens
        // Resetting first means a recycled holder keeps no listener from an earlier item; the
        // action branch then replaces it where needed.
        binding.root.setOnClickListener(null)
        data.action?.run {
            throttleClicks(binding.root, TileImageClick(this@TileImageAdapter, this))
        }
        // With null data no load starts and the image view is cleared.
        data.data?.let {
            // dontAnimate applies the loaded image without a transition animation.
            delegate.requestManager.load(it.imageUrl)
                .dontAnimate()
                .into(binding.tileImage)
        } ?: delegate.requestManager.clear(binding.tileImage)
    }

    override fun createBinding(view: View): ViewBinding {
        return TileImageBinding.bind(view)
    }
}
