package com.alsabex.quilt.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

/**
 * CircleBulletSpan
 * A span which draws a bullet point circle
 *
 * @param radius - The desired radius of the bullet point
 * @param gapWidth - The gap between bullet and text
 * @param color - The color to draw the bullet (otherwise use paint color)
 */
class CircleBulletSpan (private val radius: Int = 4, private val gapWidth: Int = 2, private val color: Int = 0 ) : LeadingMarginSpan {
    private var circlePath: Path? = null

    /**
     * The margin is the bullet's diameter plus the gap. With the defaults, radius 4 and gap 2 give
     * 2*4+2 = 10 px.
     */
    override fun getLeadingMargin(first: Boolean): Int = 2 * radius + gapWidth

    override fun drawLeadingMargin(
        canvas: Canvas, paint: Paint, x: Int, dir: Int,
        top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int,
        first: Boolean, layout: Layout?
    ) {
        // The bullet is drawn only on the line where the span starts. Wrapped lines get the margin
        // but no bullet.
        if ((text as Spanned).getSpanStart(this) == start) {
            val style = paint.style
            val oldColor = paint.color

            paint.style = Paint.Style.FILL
            // Zero means "use the paint's color", so fully transparent black cannot be chosen
            // explicitly.
            if (color != 0) {
                paint.color = color
            }
            // With a layout, the bullet's centre sits 2*radius above the line's baseline. Without
            // one, it is centred between top and bottom.
            val yPosition = layout?.let { l ->
                l.getLineBaseline(l.getLineForOffset(start)) - 2 * radius.toFloat()
            } ?: ((top + bottom) /2f)

            // dir is +1 or -1, so the centre lands radius pixels into the margin for both text
            // directions.
            val xPosition = x + dir * radius.toFloat()

            if (canvas.isHardwareAccelerated) {
                // The circle path is built once around the origin and reused on later draws by
                // translating the canvas.
                if (circlePath == null) {
                    circlePath = Path()
                    circlePath?.addCircle(0f, 0f, radius.toFloat(), Path.Direction.CW)
                }

                canvas.save()
                canvas.translate(xPosition, yPosition)
                canvas.drawPath(circlePath!!,paint)
                canvas.restore()
            } else {
                canvas.drawCircle(xPosition, yPosition, radius.toFloat(), paint)
            }

            // The paint is shared with text drawing, so its style and color are restored.
            paint.style = style
            paint.color = oldColor
        }
    }

}
