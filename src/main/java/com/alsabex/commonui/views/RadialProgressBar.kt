/*
 * Draws a round-capped stroked arc over a plain ProgressBar, starting at the top and sweeping
 * clockwise 3.6 degrees per unit of progress. The arc colour is read from attributes at
 * construction, and the arc rectangle comes from the background bounds on first draw.
 */
package com.alsabex.commonui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ProgressBar
import com.alsabex.commonui.android.R
import p0.b_2

class RadialProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ProgressBar(
    context,
    attrs,
    defStyleAttr
) {

    private val insetVertical = resources.getDimension(R.dimen.inset_vertical)

    private val startAngle = 270f

    private val increment = resources.getDimension(R.dimen.increment_1)
    private val mpQuarter = resources.getDimension(R.dimen.mp_quarter)
    /**
     * Evaluated once, on first draw, so a background must exist by then and the rectangle keeps
     * its first size.
     */
    private val arcBounds: RectF by lazy {
        RectF(this.background.bounds).apply {
            inset(
                this@RadialProgressBar.width / increment * insetVertical - mpQuarter,
                this@RadialProgressBar.width / increment * insetVertical - mpQuarter
            )
        }
    }

    private val paint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = insetVertical
        strokeCap = Paint.Cap.ROUND
    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.RadialProgressBar).apply {
            paint.color = getColor(
                R.styleable.RadialProgressBar_color,
                b_2.getColor(context, R.color.circlesPrimary)
            )
            recycle()

        }
        // With no progress drawable, the arc drawn below is the only progress shown.
        progressDrawable = null
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // Progress 25 gives a 90 degree sweep, from the top to three o'clock.
        canvas.drawArc(arcBounds, startAngle, (progress * 3.6f), false, paint)
    }

}
