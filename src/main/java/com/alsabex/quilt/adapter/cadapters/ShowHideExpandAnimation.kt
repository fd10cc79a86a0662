/*
 * Expands a show/hide section by showing its content and hiding its footer, then animates the
 * caret to 180 degrees over 200 ms.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.binding.SectionLayoutBinding
import com.alsabex.quilt.adapter.BindingViewHolder

class ShowHideExpandAnimation(
    private val holder: BindingViewHolder,
    private val adapter: TileShowHideComponentAdapter
    ) : () -> Unit
{
    override fun invoke() {
        (holder.binding as SectionLayoutBinding).contentLayout.visibility = View.VISIBLE
        (holder.binding as SectionLayoutBinding).footerLayout.visibility = View.GONE

        (holder.binding as SectionLayoutBinding).caret.animate().apply {
            duration = 200
            interpolator = AccelerateDecelerateInterpolator()
            // A half turn flips the caret; collapse rotates it back to 0.
            rotation(180f)
            start()
        }
    }

}
