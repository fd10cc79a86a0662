package com.alsabex.commonui.views.arcprogress

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.arcprogress.CircularProgressAnimatorListener
import app.arcprogress.ProgressAnimatorUpdater

/**
 * A round gauge: a grey ring with an arc over it for the progress, in percent (-100 to 100; a negative
 * progress runs the arc the other way round).
 */
class CircularProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    /** Called by the progress animation's listener when it ends. */
    var actionCallback: (() -> Unit)? = null

    /** The progress shown, in percent. */
    var progress: Float = 0f
        private set

    private val stroke = 8 * resources.displayMetrics.density
    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeWidth = stroke; color = Color.LTGRAY
    }
    private val arc = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeWidth = stroke; color = Color.rgb(0x33, 0x66, 0xCC)
    }
    private val bounds = RectF()

    /** Shows [progress] (clamped to -100..100), moving the arc there over 600 ms when [animate]. */
    fun setProgress(progress: Float, animate: Boolean) {
        val target = progress.coerceIn(-100f, 100f)
        if (!animate) {
            this.progress = target
            invalidate()
            return
        }
        ValueAnimator.ofFloat(this.progress, target).apply {
            duration = 600
            addUpdateListener(ProgressAnimatorUpdater(this@CircularProgressView, target))
            addListener(CircularProgressAnimatorListener(this@CircularProgressView, target))
        }.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = stroke / 2
        bounds.set(paddingLeft + half, paddingTop + half, width - paddingRight - half, height - paddingBottom - half)
        canvas.drawArc(bounds, 0f, 360f, false, track)
        canvas.drawArc(bounds, -90f, 360f * progress / 100f, false, arc)
    }

    companion object {
        /** One frame of the progress animation: shows the animated value. */
        @JvmStatic
        fun onProgressAnimationUpdate(view: CircularProgressView, animation: ValueAnimator) {
            view.progress = animation.animatedValue as Float
            view.invalidate()
        }
    }
}
