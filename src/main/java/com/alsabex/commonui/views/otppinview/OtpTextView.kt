package com.alsabex.commonui.views.otppinview

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.alsabex.commonui.android.R
import otp.OtpBoxView
import otp.OtpEditText
import otp.OtpWatcher

/**
 * A row of [length] digit boxes over one hidden edit text: what is typed shows in the boxes, and
 * [OtpWatcher] hands the code to [otpListener] once all boxes are filled.
 */
class OtpTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var otpListener: OtpTextListener? = null
        private set
    var length = 6
        private set
    var boxes: List<OtpBoxView>? = null
        private set
    internal var otpChildEditText: OtpEditText? = null
        private set

    /** The code typed so far. */
    val otp: String?
        get() = otpChildEditText?.text?.toString()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.OtpTextView)
        length = a.getInt(R.styleable.OtpTextView_length, length)
        a.recycle()
        val row = LinearLayout(context)
        row.gravity = Gravity.CENTER
        // The boxes read their looks from this view's attributes, but not its id or padding.
        boxes = List(length) { OtpBoxView(context, attrs).apply { id = NO_ID; setPadding(0, 0, 0, 0) } }
        val size = (48 * resources.displayMetrics.density).toInt()
        boxes!!.forEach { box ->
            // The weight shrinks the boxes alike when the row is wider than this view.
            row.addView(box, LinearLayout.LayoutParams(size, size, 1f).apply { setMargins(size / 8, 0, size / 8, 0) })
        }
        addView(row, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL))
        val edit = OtpEditText(context)
        edit.background = null
        edit.filters = arrayOf(InputFilter.LengthFilter(length))
        edit.addTextChangedListener(OtpWatcher(this, this))
        addView(edit, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size))
        otpChildEditText = edit
    }

    fun setOtpListener(listener: OtpTextListener?) {
        otpListener = listener
    }

    /** Shows each typed digit in its box. */
    fun setOTP(otp: CharSequence) {
        boxes?.forEachIndexed { i, box -> if (i < otp.length) box.setText(otp[i].toString()) }
    }

    companion object {
        /** Empties the boxes past the [length] digits typed (after a digit is deleted). */
        @JvmStatic
        fun updateLength(view: OtpTextView, length: Int) {
            view.boxes?.forEachIndexed { i, box -> if (i >= length) box.setText("") }
        }
    }
}
