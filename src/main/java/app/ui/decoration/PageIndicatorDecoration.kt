/*
 * Draws a row of page dots beneath a RecyclerView's items, reserving space for them through item
 * offsets and painting over the list on each frame. The first visible position comes from a
 * LinearLayoutManager and is drawn as a wider rounded bar in the active color. Every other
 * position is drawn as a circle in the inactive color.
 */
package app.ui.decoration

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.commonui.android.R
import androidx.core.content.ContextCompat

// Draws page indicator dots below the items; the first visible position is shown as a wider pill.
class PageIndicatorDecoration : RecyclerView.ItemDecoration {
    private var activeColor: Int = -1
    private var inactiveColor: Int = 1728053247
    private val dotSize: Int
    private var dotRadius: Float
    private val spacing: Float
    private var activePosition: Int = 0

    private val paint = Paint()

    /**
     * Sizes come from the system display density; a null context keeps the default colors instead
     * of reading color resources.
     */
    constructor(context: Context?) {
        val density: Float = Resources.getSystem().displayMetrics.density
        dotSize = (24 * density).toInt()
        dotRadius = 4 * density
        spacing = 8 * density
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeWidth = 2 * density
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.isAntiAlias = true
        if (context != null) {
            activeColor = ContextCompat.getColor(context, R.color.circlesPrimary)
            inactiveColor = ContextCompat.getColor(context, R.color.circlesBG_04)
        }
    }

    /**
     * The dotRadius argument replaces the density-based radius set just above it.
     */
    constructor(activeColor: Int, inactiveColor: Int, dotRadius: Float) {
        val density: Float = Resources.getSystem().displayMetrics.density
        dotSize = (24 * density).toInt()
        this.dotRadius = 4 * density
        spacing = 8 * density
        this.activeColor = activeColor
        this.inactiveColor = inactiveColor
        this.dotRadius = dotRadius
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Every item gets bottom space of spacing plus dotSize, which is the band the dots are
        // drawn in.
        outRect.bottom = (spacing.toInt() + dotSize.toInt())
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val itemCount = if (parent.getAdapter() != null)
            parent.adapter!!.itemCount else 0
        val layoutParams: LinearLayoutManager =
            parent.getLayoutManager() as LinearLayoutManager
        // The layout manager must be a LinearLayoutManager or this cast throws; -1 means no item
        // is visible.
        activePosition = layoutParams.findFirstVisibleItemPosition()
        val cornerRadius: Float = dotRadius
        // Centers the row, whose width is the gaps plus one five-radius extension plus one radius
        // per item. For example, 3 items with spacing 8 and radius 4 give 16+20+12=48, so a width
        // of 200 starts the row at 76.
        val xPos =
            (parent.width - (Math.max(0, itemCount - 1).toFloat() * spacing + (cornerRadius * 5) + cornerRadius * itemCount.toFloat())) / 2
        val yPos: Float = (parent.height.toFloat() - dotSize)
        var xOffset: Float = xPos
        paint.color = inactiveColor
        for (i in 0 until itemCount) {
            var perView: Float = cornerRadius
            // The active slot widens to six radii and gets no circle; its bar is drawn after the
            // loop.
            if (i == activePosition) {
                perView = cornerRadius * 5 + perView
            } else {
                c.drawCircle(
                    xOffset,
                    yPos,
                    (perView / 2).toFloat(),
                    paint
                )
            }
            xOffset += spacing + perView
        }
        if (activePosition == -1) return
        paint.color = activeColor
        // Every item before the active one is a narrow slot, so this equals xOffset at the active
        // slot.
        val x = xPos + activePosition * (cornerRadius + spacing)
        c.drawRoundRect(
            RectF(
                x - (cornerRadius / 2),
                yPos + (cornerRadius / 2),
                x + cornerRadius * 5,
                yPos - (cornerRadius / 2)
            ),
            10F,
            10F,
            paint
        )
    }
}
