/*
 * Collapses a show/hide section by hiding its content and showing its footer, then animates the
 * caret back to 0 degrees over 200 ms.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.binding.SectionLayoutBinding
import com.alsabex.quilt.adapter.BindingViewHolder

class ShowHideCollapseAnimation(
    private val holder: BindingViewHolder,
    private val adapter: TileShowHideComponentAdapter
    ) : () -> Unit
{
    override fun invoke() {
        (holder.binding as SectionLayoutBinding).contentLayout.visibility = View.GONE
        (holder.binding as SectionLayoutBinding).footerLayout.visibility = View.VISIBLE
        (holder.binding as SectionLayoutBinding).caret.animate().apply {
            duration = 200
            interpolator = AccelerateDecelerateInterpolator()
            // 0 degrees is the collapsed angle; the expand handler rotates the caret to 180.
            rotation(0f)
            start()
        }
    }
}
