/*
 * One box of a one-time-code entry row: a FrameLayout holding a centered TextView for the digit
 * and, when enabled, a thin bar pinned to the bottom. Every constructor runs readAttributes once,
 * which reads the OtpTextView styleable, builds both children and stores the colors and background
 * resources for later. setText shows the digit or a masking "*", and setViewState swaps the bar
 * color and box background to one of four stored states.
 */
package otp

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.alsabex.commonui.android.R

class OtpBoxView : FrameLayout {
    private var systemTextView: TextView? = null
    private var bar: View? = null
    /**
     * Bar colors per state, applied only by setViewState; they go unused when the bar is disabled.
     */
    private var barActiveColor = 0
    private var barInactiveColor = 0
    private var barErrorColor = 0
    private var barSuccessColor = 0
    /**
     * Drawable resource ids per state for this view's own background; each falls back to
     * boxBackground when its attribute is unset.
     */
    private var boxActiveBackground = 0
    private var boxInactiveBackground = 0
    private var boxSuccessBackground = 0
    private var boxErrorBackground = 0
    /**
     * hideDrawable and hideBackgroundColor are the digit backgrounds used while hideOtp masks
     * input, chosen by whether the value is empty.
     */
    private var hideDrawable = 0
    private var hideBackgroundColor = 0
    private var hideOtp = false

    constructor(context: Context) : super(context) {
        readAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        readAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        // Every attribute read below must happen before a.recycle() at the end, after which the
        // TypedArray can no longer be read.
        val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.OtpTextView)
        systemTextView = TextView(ContextThemeWrapper(context, R.style.Pin_EditText))
        // Defaults are converted from dp to pixels and truncated to whole pixels; at a density of
        // 2.75, 2dp gives 5.5 and becomes 5.0.
        val defaultBarHeight =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, context.resources.displayMetrics)
                .toInt().toFloat()
        val defaultTextSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, context.resources.displayMetrics)
                .toInt().toFloat()
        val defaultTextColor: Int =
            context.resources.getColor(android.R.color.black, null)
        val defaultMargin =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, context.resources.displayMetrics)
                .toInt().toFloat()
        val textColor =
            a.getColor(R.styleable.OtpTextView_android_textColor, defaultTextColor)
        val barHeight =
            a.getDimension(R.styleable.OtpTextView_bar_height, defaultBarHeight)
        var barMarginAll =
            a.getDimension(R.styleable.OtpTextView_bar_margin, defaultMargin)
        // Unlike the dp defaults above, these side-margin defaults are 2 raw pixels, because
        // getDimension returns pixels.
        var barMarginBottom = a.getDimension(R.styleable.OtpTextView_bar_margin_bottom, 2f)
        var barMarginRight = a.getDimension(R.styleable.OtpTextView_bar_margin_right, 2f)
        val barMarginLeft = a.getDimension(R.styleable.OtpTextView_bar_margin_left, 2f)
        var barMarginTop = a.getDimension(R.styleable.OtpTextView_bar_margin_top, 2f)
        hideOtp = a.getBoolean(R.styleable.OtpTextView_hide_otp, false)
        hideDrawable =
            a.getResourceId(R.styleable.OtpTextView_hide_otp_drawable, R.drawable.bg_pin)
        hideBackgroundColor = context.resources.getColor(android.R.color.transparent, null)
        val barEnabled = a.getBoolean(R.styleable.OtpTextView_bar_enabled, false)
        val textSize = a.getDimension(R.styleable.OtpTextView_otp_text_size, defaultTextSize)
        val boxBackground = a.getResourceId(
            R.styleable.OtpTextView_otp_box_background,
            context.resources.getColor(android.R.color.transparent, null)
        ) // Default background
        boxActiveBackground =
            a.getResourceId(R.styleable.OtpTextView_otp_box_background_active, boxBackground)
        boxInactiveBackground =
            a.getResourceId(R.styleable.OtpTextView_otp_box_background_inactive, boxBackground)
        boxSuccessBackground =
            a.getResourceId(R.styleable.OtpTextView_otp_box_background_success, boxBackground)
        boxErrorBackground =
            a.getResourceId(R.styleable.OtpTextView_otp_box_background_error, boxBackground)
        barActiveColor = a.getColor(
            R.styleable.OtpTextView_bar_active_color,
            context.resources.getColor(android.R.color.black, null)
        )
        barInactiveColor = a.getColor(
            R.styleable.OtpTextView_bar_inactive_color,
            context.resources.getColor(
                R.color.cardview_shadow_start_color,
                null
            )
        )
        barErrorColor = a.getColor(
            R.styleable.OtpTextView_bar_error_color, context.resources.getColor(
                R.color.red,
                null
            )
        )
        barSuccessColor = a.getColor(
            R.styleable.OtpTextView_bar_success_color, context.resources.getColor(
                android.R.color.black,
                null
            )
        )
        setBackgroundResource(boxBackground)
        val params = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        params.gravity = Gravity.CENTER
        // The TextView fills the box and centers its own text, so the digit sits in the middle
        // whatever the box size.
        systemTextView?.gravity = Gravity.CENTER
        systemTextView?.id = android.R.id.text1
        systemTextView?.setTextColor(textColor)
        // Size is applied in pixels because getDimension already returned a pixel value; an sp
        // unit here would scale it a second time.
        systemTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        addView(systemTextView, params)
        // Without bar_enabled no bar is created, so bar stays null and setViewState changes only
        // the box background.
        if (barEnabled) {
            val barParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, barHeight.toInt()
            )
            barParams.gravity = Gravity.BOTTOM
            // A zero bar_margin means per-side margins: left takes bar_margin_left, and the other
            // sides keep their own values. A non-zero bar_margin overrides all four sides; for
            // example, bar_margin 8px gives 8px on every side.
            if (barMarginAll == 0f) {
                barMarginAll = barMarginLeft
            } else {
                barMarginTop = barMarginAll
                barMarginBottom = barMarginTop
                barMarginRight = barMarginBottom
            }
            barParams.leftMargin = barMarginAll.toInt()
            barParams.rightMargin = barMarginRight.toInt()
            barParams.bottomMargin = barMarginBottom.toInt()
            barParams.topMargin = barMarginTop.toInt()
            bar = View(context)
            addView(bar, barParams)
        }
        a.recycle()
    }

    /**
     * With hideOtp off, the value is shown as is. With it on, the text is always "*", and only the
     * background tells an empty box (hideBackgroundColor) from a filled one (hideDrawable).
     */
    fun setText(value: String) {
        if (!hideOtp) {
            systemTextView?.text = value
        } else {
            systemTextView?.text = "*"
            if (value == "") {
                systemTextView?.setBackgroundResource(hideBackgroundColor)
            } else {
                systemTextView?.setBackgroundResource(hideDrawable)
            }
        }
    }

    // States: -1 error, 0 inactive, 1 active, 2 success.
    fun setViewState(state: Int) {
        // Values other than -1, 0, 1 and 2 leave the view unchanged; the bar calls do nothing when
        // the bar is disabled.
        when (state) {
            0 -> {
                bar?.setBackgroundColor(barInactiveColor)
                setBackgroundResource(boxInactiveBackground)
            }
            1 -> {
                bar?.setBackgroundColor(barActiveColor)
                setBackgroundResource(boxActiveBackground)
            }
            -1 -> {
                bar?.setBackgroundColor(barErrorColor)
                setBackgroundResource(boxErrorBackground)
            }
            2 -> {
                bar?.setBackgroundColor(barSuccessColor)
                setBackgroundResource(boxSuccessBackground)
            }
        }
    }
}
