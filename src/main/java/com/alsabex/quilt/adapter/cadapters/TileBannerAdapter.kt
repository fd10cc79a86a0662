package com.alsabex.quilt.adapter.cadapters

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.view.h1_2
import colors.resolveViewColor
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import com.alsabex.quilt.instrumentation.QuiltLegacyInstrumentationImpl
import databinding.TileBannerBinding
import k2.a_2
import app.feedback.model2.Highlight
import app.data.repository.Repository

class TileBannerAdapter(val delegate: Repository): ComponentAdapter() {
    override val layoutId: Int
        get() = R.layout.quilt_comp_tile_banner

    /**
     * Each adapter instance holds its own instrumentation object.
     */
    val instrumentation = QuiltLegacyInstrumentationImpl()

    override fun matches(item: Any) = item is Highlight

    override fun onBind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        val binding = (holder as BindingViewHolder).binding as TileBannerBinding
        val data = item as Highlight

        val imageRef = data.data
        // Runs even when imageRef or its image is null. The drawable passed to l is a solid fill
        // of colorSurface, resolved from the banner view on every bind.
        delegate.requestManager.load(imageRef?.image)
            .l(ColorDrawable(binding.bannerImage.resolveViewColor(R.attr.colorSurface)))
            .c()
            .into(binding.bannerImage)

        data.action?.run {
            // Attached to banner rather than root, and only when an action exists; position is
            // captured at bind time.
            h1_2.f(binding.banner, TileBannerClickListener(this@TileBannerAdapter, this, data, position))
        }
    }

    override fun createViewHolder(view: View): a_2 = TileBannerBinding.bind(view)
}
