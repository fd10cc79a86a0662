/*
 * A button that can shrink into a loading state. The loading_button_view layout holds three
 * MaterialButton variants and a progress view, and only the variant chosen by the buttonType name
 * is shown. Text, colors, enabled state, width mode and click listener are kept in fields, so
 * updateButton(true) can apply them again to whichever variant becomes visible. setLoading
 * animates the button's width down to a small dimension and back over 200 ms, with listener
 * objects taking part in each animation. In init the attributes are read before the first
 * selectButton call, because the choice and its colors depend on them.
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
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.color.MaterialColors
import com.alsabex.selfcare.R
import com.google.android.material.button.MaterialButton

class LoadingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class ButtonType {
        DEFAULT,
        TEXT,
        STROKED
    }
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Width to restore when loading ends; 0 means no width has been recorded yet.
     */
    private var cachedWidth: Int = 0
    private var enabled: Boolean = true
    private var matchWidth = false
    private var text: String? = null
    private var backgroundColor: Int = 0
    private var strokeColor: Int = 0
    private var textColor: Int = 0
    /**
     * Kept as a name string: the XML value at attribute 5 is copied in unchecked, and anything
     * other than "STROKED" or "TEXT" selects the default variant.
     */
    private var buttonType: String = ButtonType.DEFAULT.name

    private val container: FrameLayout
    private val animationDuration = 200L
    internal var button: MaterialButton
    internal val progressView: View
    private var onClickListener: View.OnClickListener? = null

    init {
        val primaryColor = context.resources.getColor(R.color.colorPrimary, null)
        backgroundColor = primaryColor
        strokeColor = primaryColor
        textColor = context.resources.getColor(R.color.white, null)
        enabled = true
        // This overrides the colorPrimary value set just above with the theme's colorPrimaryDark,
        // and the stroke color follows it.
        backgroundColor = MaterialColors.getColor(this, R.attr.colorPrimaryDark)
        strokeColor = backgroundColor
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.loading_button_view, this, false)

        if (attrs != null) {
            val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.loading_button, 0, 0
            )
            text = if (a.hasValue(3)) a.getString(3) else null

            a.takeIf { it.hasValue(5) }?.getString(5)?.let {
                buttonType = it
            }

            backgroundColor = if (a.hasValue(0))
                resources.getColor(
                    a.getResourceId(
                        0,
                        context.resources.getColor(R.color.colorPrimary, null)
                    )
                )
            else backgroundColor

            strokeColor = if (a.hasValue(2))
                resources.getColor(
                    a.getResourceId(
                        2,
                        context.resources.getColor(R.color.colorPrimary, null)
                    )
                )
            else strokeColor

            // Unlike background and stroke, a missing text color attribute resets to white instead
            // of keeping the earlier value.
            textColor = if (a.hasValue(4))
                resources.getColor(
                    a.getResourceId(
                        4,
                        context.resources.getColor(R.color.white, null)
                    )
                )
            else ContextCompat.getColor(context, android.R.color.white)

            matchWidth = if (a.hasValue(1))
                a.getBoolean(1, false)
            else false

            a.recycle()
        }

        container = view.findViewById(R.id.loadingButtonContainer)
        progressView = container.findViewById(R.id.progress)

        // updateButton(false) applies text, enabled state and layout to the variant just chosen,
        // without choosing again.
        button = selectButton(container)
        updateButton(false)

        addView(view)
    }

    /**
     * All three variants are hidden first, so exactly one is visible afterwards. The stroke color
     * reaches only the outlined variant and the background color only the default one, while the
     * text color goes to whichever variant is picked.
     */
    private fun selectButton(container: View): MaterialButton {
        val btnDefault: MaterialButton = container.findViewById(R.id.btnDefault)
        btnDefault.isVisible = false
        val btnOutlined: MaterialButton = container.findViewById(R.id.btnOutlined)
        btnOutlined.isVisible = false
        val btnText: MaterialButton = container.findViewById(R.id.btnText)
        btnText.isVisible = false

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
        }
        button.isVisible = true
        return button
    }

    /**
     * Passing true chooses the variant again from the current type and colors. The cached text,
     * enabled state and click listener are then copied onto it, so they survive a change of
     * variant.
     */
    internal fun updateButton(updateIndex: Boolean) {
        if (updateIndex) {
            button = selectButton(this)
        }
        val button = button
        button.isEnabled = enabled
        button.text = text
        button.isVisible = true
        button.setOnClickListener(onClickListener)
        // With matchWidth the button fills the width, otherwise it wraps its content; either way
        // it is centred.
        val layoutParams =
            FrameLayout.LayoutParams(if (matchWidth) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.CENTER
        button.layoutParams = layoutParams
    }

    /**
     * Hides the progress view and grows the button back to cachedWidth. If no width can be found,
     * it chooses the variant again without animating and sets enabled to the opposite of
     * mustDisable.
     */
    private fun animateShowButton(mustDisable: Boolean) {
        progressView.isVisible = false
        // If loading never recorded a width, the container's current width is used; this is still
        // 0 before the first layout pass.
        if (cachedWidth < 1) {
            cachedWidth = container.width
        }
        if (cachedWidth > 0) {
            // For example, a button shrunk to 40 px with cachedWidth 300 animates from 40 to 300
            // over 200 ms.
            val valueAnimator = ValueAnimator.ofInt(button.width, cachedWidth)
            valueAnimator.addUpdateListener(WidthUpdateListener(this, 1))
            valueAnimator.duration = animationDuration
            valueAnimator.interpolator = AccelerateDecelerateInterpolator()
            valueAnimator.addListener(EnableAnimatorListener(this, mustDisable, 0))
            valueAnimator.start()
        } else {
            updateButton(true)
            button.isEnabled = !mustDisable
            button.invalidate()
            button.requestLayout()
        }
    }

    private fun animateToProgress() {
        // The button is disabled before shrinking. The progress view is made INVISIBLE rather than
        // GONE, so it keeps its layout space.
        button.isEnabled = false
        progressView.visibility = View.INVISIBLE
        val minW = context.resources.getDimension(R.dimen.increment_1).toInt()
        // The current width is recorded so that animateShowButton can return the button to it.
        cachedWidth = button.width
        val valueAnimator = ValueAnimator.ofInt(cachedWidth, minW)
        valueAnimator.addUpdateListener(WidthUpdateListener(this, 0))
        valueAnimator.duration = animationDuration
        valueAnimator.interpolator = AccelerateDecelerateInterpolator()
        valueAnimator.addListener(ButtonAnimatorListener(this, 0))
        valueAnimator.start()
    }
    /**
     * Reports the visible button's state, which can differ from the stored flag during loading.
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
     * The flag is stored so that updateButton can apply it again after a change of variant.
     */
    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        button.isEnabled = enabled
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        this.onClickListener = listener
        button.setOnClickListener(listener)
    }

    fun setStrokeColor(color: Int) {
        strokeColor = color
        updateButton(true)
    }

    /**
     * A null value becomes an empty string; the variant is not chosen again.
     */
    fun setText(text: String?) {
        this.text = text ?: ""
        button.text = this.text
    }

    fun setTextColor(color: Int) {
        textColor = color
        updateButton(true)
    }

    /**
     * Calls lock on this instance, so two setLoading calls do not run their start-up steps at the
     * same time; the animations they start can still overlap.
     */
    @Synchronized
    fun setLoading(isLoading: Boolean, enableOnUnload: Boolean) {
        if (isLoading) {
            animateToProgress()
        } else {
            animateShowButton(enableOnUnload)
        }
    }
}
