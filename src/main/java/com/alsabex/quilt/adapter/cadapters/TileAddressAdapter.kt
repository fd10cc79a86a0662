/*
 * Binds Callout items into an address row with localized address text and an optional
 * navigation-arrow icon. On every bind, the arrow is also given a TileAddressClick for the item
 * through throttleClicks, whether or not an icon is present.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import androidx.core.view.isVisible
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import databinding.TileAddressBinding
import androidx.viewbinding.ViewBinding
import app.feedback.model2.Callout
import app.data.repository.Repository
import com.alsabex.quilt.utils.throttleClicks

class TileAddressAdapter(val delegate: Repository): ComponentAdapter() {
    override fun getLayoutRes(): Int = R.layout.quilt_comp_tile_address

    override fun matches(item: Any): Boolean  = item is Callout

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        val binding = (holder as BindingViewHolder).binding as TileAddressBinding
        val data = item as Callout
        binding.tvAddress.text = data.data?.title?.localize()
        // Hiding the arrow first, and showing it again only when an icon exists, keeps a recycled
        // row without an icon from showing a stale arrow.
        binding.ivNavArrow.isVisible = false

        data.data?.icon?.run {
            // If the icon fails to load, the chevron drawable is shown in its place.
            delegate.requestManager.load(this)
                .error(R.drawable.ic_chevron_right)
                .into(binding.ivNavArrow)
            binding.ivNavArrow.isVisible = true
        }
        throttleClicks(binding.ivNavArrow, TileAddressClick(this, data))
    }

    override fun createBinding(view: View): ViewBinding = TileAddressBinding.bind(view)
}
