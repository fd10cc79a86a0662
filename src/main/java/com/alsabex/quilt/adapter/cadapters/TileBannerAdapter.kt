/*
 * Binds Highlight items into a banner tile. bind loads the item's image, center-cropped, into the
 * banner image. It sets up clicks on the banner view only when the item has an action, passing the
 * adapter, the action, the item and the position into each TileBannerClickAction.
 */
package com.alsabex.quilt.adapter.cadapters

import android.graphics.drawable.ColorDrawable
import android.view.View
import com.google.android.material.color.MaterialColors
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import com.alsabex.quilt.instrumentation.QuiltLegacyInstrumentationImpl
import databinding.TileBannerBinding
import androidx.viewbinding.ViewBinding
import app.feedback.model2.Highlight
import app.data.repository.Repository
import com.alsabex.quilt.utils.throttleClicks

class TileBannerAdapter(val delegate: Repository): ComponentAdapter() {
    override fun getLayoutRes(): Int = R.layout.quilt_comp_tile_banner

    val instrumentation = QuiltLegacyInstrumentationImpl()

    override fun matches(item: Any) = item is Highlight

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        val binding = (holder as BindingViewHolder).binding as TileBannerBinding
        val data = item as Highlight

        val imageRef = data.data
        delegate.requestManager.load(imageRef?.image)
            .placeholder(ColorDrawable(MaterialColors.getColor(binding.bannerImage, R.attr.colorSurface)))
            .centerCrop()
            .into(binding.bannerImage)

        // Clearing the listener for items without an action stops a recycled banner from still
        // answering to an earlier item's click.
        if (data.action == null) binding.banner.setOnClickListener(null)
        data.action?.run {
            throttleClicks(binding.banner, TileBannerClickAction(this@TileBannerAdapter, this, data, position))
        }
    }

    override fun createBinding(view: View): ViewBinding = TileBannerBinding.bind(view)
}
