/*
 * An EditText that draws a fixed prefix before the typed text. The prefix width comes from the
 * text paint, and onMeasure widens the left padding by that width once after each prefix change.
 * onDraw paints the prefix at the original left padding, on the first line's baseline.
 */
package com.alsabex.selfcare.v2.widgets

import android.content.Context
import android.graphics.Canvas
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.alsabex.selfcare.R

class PrefixedEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.editTextStyle) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var prefix : String? = null
    private var charWidths : FloatArray? = null
    private var prefixX = -1
    private var originalPaddingLeft = -1

    /**
     * Takes the text color only once, in init.
     */
    val prefixPaint = TextPaint(paint)

    init {

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PrefixedEditText, defStyleAttr, 0)

        prefix = typedArray.getString(0)

        typedArray.recycle()

        prefixPaint.color = currentTextColor

        measurePrefix()
    }

    fun measurePrefix() {
        if (prefix == null || prefix?.isEmpty() == true) {
            charWidths = null
        } else {
            charWidths = FloatArray(prefix!!.length)
            paint.getTextWidths(prefix, charWidths)
        }
        // Resetting this makes the next onMeasure recompute the padding.
        prefixX = -1
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        prefix?.let {
            canvas.drawText(it, prefixX.toFloat(), getLineBounds(0, null).toFloat(), prefixPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Captured once, so a prefix change adds to the original padding instead of stacking on
        // the previous one.
        if (originalPaddingLeft == -1)
            originalPaddingLeft = paddingLeft

        if (prefixX == -1) {
            var prefixWidth = 0
            charWidths?.let {
                it.forEach {
                    // Each width is truncated before it is added. Widths 7.6 and 7.6 sum to 14, so
                    // with an original padding of 16 the text starts at 30 and the prefix is drawn
                    // at 16.
                    prefixWidth += it.toInt()
                }
            }

            prefixX = originalPaddingLeft
            setPadding(prefixWidth + prefixX, paddingTop, paddingRight, paddingBottom)
        }
    }

    /**
     * requestLayout makes onMeasure apply the new padding, and invalidate repaints the prefix.
     */
    fun setPrefix(prefix : String?){
        this.prefix = prefix
        measurePrefix()
        requestLayout()
        invalidate()
    }

}
