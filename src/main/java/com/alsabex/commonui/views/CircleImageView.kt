package com.alsabex.commonui.views

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.widgets.CircleOutlineProvider

/**
 * An image clipped to a circle through CircleOutlineProvider; with useBackgroundOutline the
 * background's own outline is used instead.
 */
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var useBackgroundOutline = false

    /** The view's bounds, kept up to date with its size. */
    val boundsRect = RectF()

    init {
        outlineProvider = CircleOutlineProvider(this)
        clipToOutline = true
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        boundsRect.set(0f, 0f, w.toFloat(), h.toFloat())
        invalidateOutline()
    }
}
