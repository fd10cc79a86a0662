/*
 * Draws a white disc with a red pie wedge that grows clockwise from the top as time passes since
 * setDuration was last called. A main-thread handler redraws the view once per second from
 * construction until it is detached. setDuration resets both the length and the start time.
 */
package ai.galtenor.feedbackagent.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View

class CuvoTimeProgressView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyle: Int = 0
) : View(context, attrs, defStyle) {
	private var startTime: Long = 0;
	/**
	 * Length of one full sweep, in seconds.
	 */
	private var duration = 120f;

	private val whitePaint = Paint().apply {
		color = Color.WHITE
		style = Paint.Style.FILL
	}

	private val redPaint = Paint().apply {
		color = Color.RED
		style = Paint.Style.FILL
	}
	private val handler = Handler(Looper.getMainLooper());
	private val  tickRunnable = object : Runnable {
		override fun run() {
			invalidate()
			handler.postDelayed(this, 1000)
		}
	}

	init {
		handler.post(tickRunnable);
	}
	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		handler.removeCallbacks(tickRunnable)
	}

	override fun onDraw(canvas: Canvas){
		super.onDraw(canvas)
		// The drawing always uses a fixed 80-pixel square in the top-left corner, whatever the
		// view's size.
		val viewRadius = 80f;

		canvas.drawCircle(viewRadius / 2f, viewRadius / 2f, viewRadius / 2f, whitePaint)

		val currentTime = System.currentTimeMillis()
		// Until setDuration is called, startTime is 0, so the elapsed time is huge and the wedge
		// is drawn full.
		val elapsedTime = (currentTime - startTime).toFloat() // Calculate elapsed time in milliseconds
		// For example, 30000 ms elapsed with a duration of 120 gives 30 / 120 = 0.25, which is a
		// 90-degree wedge.
		var pastDuration = (elapsedTime / 1000.0f) / duration
		pastDuration = pastDuration.coerceIn(0f, 1f) // Ensure value is within 0 to 1

		canvas.drawArc(
			0f, 0f,
			viewRadius, viewRadius,
			-90f,
			pastDuration * 360,
			true,
			redPaint
		)
	}

	fun setDuration(seconds: Float) {
		duration = seconds
		startTime = System.currentTimeMillis()
	}
}
