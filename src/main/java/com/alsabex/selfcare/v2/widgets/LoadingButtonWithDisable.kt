/*
 * A FrameLayout wrapped around a MaterialButton that can enter a loading state and leave it again.
 * It inflates a layout holding three button variants and a progress view, and shows only the
 * variant picked by buttonType. Text, colors, enabled state, click listener and width mode live in
 * fields; updateButton(true) rebuilds the visible variant from them, so each styling setter stores
 * its value first. startLoading records the current width and runs a width animator downward.
 * stopLoading runs one back to that width, and then EnableAnimatorListener rebuilds the button and
 * restores its enabled state.
 */
package com.alsabex.selfcare.v2.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import com.alsabex.selfcare.R
import com.google.android.material.button.MaterialButton

/**
 * Todo: Refactor duplicates with LoadingButton
 */
class LoadingButtonWithDisable @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The names are compared with the string read from style attribute index 5; any other string
     * gives the filled default button.
     */
    enum class ButtonType {
        DEFAULT, TEXT, STROKED
    }

    companion object {
        const val ZERO_TAG = 0
    }

    internal val progressView: View
    public var button: MaterialButton
    /**
     * Used while disabled: as the filled variant's background, and as the text color of every
     * variant.
     */
    val disabledBackgroundColor: Int = context.resources.getColor(R.color.promo_et_hint_color, null)
    val disabledTextColor = context.resources.getColor(R.color.gray_stroke, null)
    /**
     * The wanted enabled state, reapplied on every rebuild.
     */
    private var enabled = true
    private val animationDuration: Long = 200
    /**
     * Width before loading began. At 0, stopLoading skips the animation.
     */
    var targetWidth = 0
    private var onClickListener: OnClickListener? = null
    private var buttonType = ButtonType.DEFAULT.name
    private var backgroundColor = resources.getColor(R.color.colorPrimary, null)
    private var strokeColor = context.resources.getColor(R.color.colorPrimary, null)
    private var textColor = context.resources.getColor(R.color.white, null)
    private var text: String? = null
    private var matchWidth = false

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The first button comes from container because the inflated view is not yet a child of
        // this frame. The view is added last, after updateButton(false) has set up that first
        // button.
        val view = inflater.inflate(R.layout.loading_button_view, this, false)
        // Attributes are read by index: 0 background, 1 match width, 2 stroke, 3 text, 4 text
        // color, 5 button type. Any that are absent keep their defaults.
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.loading_button, 0, 0)
            text = if (ta.hasValue(3)) ta.getString(3) else null
            buttonType = if (ta.hasValue(5))
                ta.getString(5) ?: ButtonType.DEFAULT.name
            else
                ButtonType.DEFAULT.name
            backgroundColor = if (ta.hasValue(0))
                resources.getColor(ta.getResourceId(0, context.resources.getColor(R.color.colorPrimary, null))) else context.resources.getColor(R.color.colorPrimary, null)
            strokeColor = if (ta.hasValue(2))
                resources.getColor(ta.getResourceId(2, context.resources.getColor(R.color.colorPrimary, null))) else context.resources.getColor(R.color.colorPrimary, null)
            textColor = if (ta.hasValue(4))
                resources.getColor(ta.getResourceId(4, context.resources.getColor(R.color.white, null))) else context.resources.getColor(R.color.white, null)
            matchWidth = if (ta.hasValue(1)) ta.getBoolean(1, false) else false
            ta.recycle()
        }
        val container = view.findViewById<FrameLayout>(R.id.loadingButtonContainer)
        progressView = container.findViewById(R.id.progress)
        button = createButton(container)
        updateButton(false)
        addView(view)
    }

    /**
     * All three variants are hidden first, so only the chosen one is left visible. Stroke color
     * reaches only the outlined variant and background color only the filled one.
     */
    fun createButton(parent: View): MaterialButton {
        val btnDefault = parent.findViewById<MaterialButton>(R.id.btnDefault)
        btnDefault.visibility = View.GONE
        val btnOutlined = parent.findViewById<MaterialButton>(R.id.btnOutlined)
        btnOutlined.visibility = View.GONE
        val btnText = parent.findViewById<MaterialButton>(R.id.btnText)
        btnText.visibility = View.GONE
        val button = when (buttonType) {
            ButtonType.STROKED.name -> {
                btnOutlined.strokeColor = ColorStateList.valueOf(strokeColor)
                btnOutlined.setTextColor(textColor)
                btnOutlined
            }
            ButtonType.TEXT.name -> {
                btnText.setTextColor(textColor)
                btnText
            }
            else -> {
                btnDefault.setBackgroundColor(backgroundColor)
                btnDefault.setTextColor(textColor)
                btnDefault
            }
        }.also { it.visibility = View.VISIBLE }
        return button
    }

    /**
     * With isNew, the button is looked up again through this frame, where the inflated view is by
     * then a child. In either case it reapplies the stored enabled flag, text and listener, plus
     * new centered layout params, which replace any width an animation left behind. The params are
     * match-parent wide only when matchWidth is set.
     */
    fun updateButton(isNew: Boolean) {
        if (isNew) {
            button = createButton(this)
        }
        button.apply {
            isEnabled = enabled
            text = this@LoadingButtonWithDisable.text
            visibility = View.VISIBLE
            setOnClickListener(onClickListener)
            val params = FrameLayout.LayoutParams(if (matchWidth) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.gravity = Gravity.CENTER
            layoutParams = params
        }
    }

    fun stopLoading(enabled: Boolean) {
        progressView.visibility = View.GONE
        // Example: a button 300 px wide at startLoading gets targetWidth 300, and here the
        // animator runs from its current width back to 300. If targetWidth is 0, the button is
        // rebuilt and its enabled state set at once.
        if (targetWidth > 0) {
            ValueAnimator.ofInt(button.width, targetWidth).apply {
                addUpdateListener(ButtonWidthUpdateListener(this@LoadingButtonWithDisable, 1))
                duration = this@LoadingButtonWithDisable.animationDuration
                interpolator = AccelerateDecelerateInterpolator()
                // The listener gets !enabled because it inverts the flag again when the animation
                // ends.
                addListener(EnableAnimatorListener(this@LoadingButtonWithDisable, !enabled, 1))
                start()
            }
        } else {
            updateButton(true)
            isEnabled = enabled
        }
    }

    fun startLoading() {
        // This goes through the overridden setEnabled, so the button also takes the disabled
        // colors.
        isEnabled = false
        progressView.visibility = View.INVISIBLE

        // The animator runs from the recorded width down to this dimension.
        val measureSide = resources.getDimension(R.dimen.increment_1).toInt()
        targetWidth = button.width

        ValueAnimator.ofInt(targetWidth, measureSide).apply {
            addUpdateListener(ButtonWidthUpdateListener(this@LoadingButtonWithDisable, 0))
            duration = this@LoadingButtonWithDisable.animationDuration
            interpolator = AccelerateDecelerateInterpolator()
            addListener(ButtonAnimatorListener(this@LoadingButtonWithDisable, 1))
            start()
        }
    }

    /**
     * Synchronized on this view. Because enabled defaults to false, setLoading(false) ends loading
     * with the button disabled.
     */
    @Synchronized
    fun setLoading(isLoading:Boolean, enabled: Boolean = false) {
        if (isLoading){
            this.startLoading()
        }else{
            this.stopLoading(enabled)
        }
    }


    /**
     * Reads the inner button, which an animation may have disabled while the enabled field is
     * still true.
     */
    override fun isEnabled(): Boolean {
        return button.isEnabled
    }

    override fun setBackgroundColor(color: Int) {
        backgroundColor = color
        updateButton(true)
    }

    fun setButtonType(type: ButtonType) {
        buttonType = type.name
        updateButton(true)
    }

    /**
     * Only the filled variant switches background color. The text and stroked variants change only
     * their text color.
     */
    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        button.apply {
            isEnabled = enabled
            if (buttonType != ButtonType.TEXT.name && buttonType != ButtonType.STROKED.name)
                setBackgroundColor(if (enabled) backgroundColor else disabledBackgroundColor)
            setTextColor(if (enabled) textColor else disabledTextColor)
        }
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        onClickListener = listener
        button.setOnClickListener(listener)
    }

    /**
     * This color shows only when the stroked variant is chosen.
     */
    fun setStrokeColor(color: Int) {
        strokeColor = color
        updateButton(true)
    }

    /**
     * Null becomes an empty string. The text goes straight to the current button, with no rebuild.
     */
    fun setText(text: String?) {
        this.text = text ?: ""
        button.text = this.text
    }

    fun setTextColor(textColor: Int) {
        this.textColor = textColor
        updateButton(true)
    }
}
