package com.alsabex.commonui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.animation.ValueAnimator
import app.ui.animation.AnimationUpdateListener
import app.widgets.LoadingTextAnimatorListener

/**
 * A call-to-action label that can turn into a spinner while its request runs.
 */
class LoadingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val textView = TextView(context)
    val loadingIndicator = ProgressBar(context)

    var text: CharSequence?
        get() = textView.text
        set(value) {
            textView.text = value
        }

    init {
        isClickable = true
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(loadingIndicator, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        loadingIndicator.visibility = INVISIBLE
    }

    /**
     * Narrows the view to its height; at the start the label hides (keeping its size) and the spinner
     * shows, and the view takes no clicks meanwhile.
     */
    fun startLoading(context: Context) {
        ValueAnimator.ofInt(width, height).apply {
            addUpdateListener(AnimationUpdateListener(this@LoadingTextView, 1))
            addListener(LoadingTextAnimatorListener(this@LoadingTextView, context))
        }.start()
    }
}
