package com.alsabex.commonui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat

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

    /** Hides the label (keeping its size) and shows the spinner; the view takes no clicks meanwhile. */
    fun startLoading(context: Context) {
        textView.setTextColor(ContextCompat.getColor(context, android.R.color.transparent))
        loadingIndicator.visibility = VISIBLE
        isEnabled = false
    }
}
