/*
 * Leading-margin span that draws its number followed by a period in the margin, only where the
 * span starts, using its own text size and number style. It reserves a margin of twice the indent
 * on every line.
 */
package com.alsabex.quilt.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

class NumberedListSpan(
    val number: Int,
    val indent: Int = 3,
    val textSize: Float = 34f,
    private val numberStyle: Int = Typeface.NORMAL,
    private val textStyle: Int = Typeface.NORMAL
) : LeadingMarginSpan {

    override fun drawLeadingMargin(
        canvas: Canvas, paint: Paint, x: Int, dir: Int, top: Int, baseline: Int,
        bottom: Int, text: CharSequence, start: Int, end: Int,
        first: Boolean, layout: Layout?
    ) {
        // Ensure that marker is drawn only if this substring is starting substring
        if ((text as Spanned).getSpanStart(this) == start) {
            // The style, size and typeface are saved so the paint can be returned to the layout
            // after the number is drawn.
            val style = paint.style
            val oldTextSize = paint.textSize
            val oldTypeface = paint.typeface

            paint.style = Paint.Style.FILL
            paint.textAlign = Paint.Align.LEFT
            paint.color = paint.color

            paint.textSize = textSize

            paint.typeface = Typeface.create(Typeface.DEFAULT, numberStyle)
            canvas.drawText("$number.", x.toFloat(), baseline.toFloat(), paint)
            // The typeface is rebuilt from the old one with textStyle applied, so the paint leaves
            // with textStyle rather than whatever style it came in with.
            paint.typeface = Typeface.create(oldTypeface, textStyle)
            paint.textSize = oldTextSize
            paint.style = style
        }
    }

    override fun getLeadingMargin(first: Boolean): Int {
        // The first flag is ignored, so all lines share one margin; the default indent of 3 gives
        // 6 pixels.
        return indent * 2
    }
}
