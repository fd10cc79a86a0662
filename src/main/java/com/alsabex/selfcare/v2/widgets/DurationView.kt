/*
 * Shows a date line and a time line inflated from duration_view. When created from XML, styled
 * attributes read by index set the initial texts and whether the time line is visible. setDate
 * fills both lines by formatting a Date, and setText splits a two-line string between them. The
 * enabled flag reaches the two text views only during init.
 */
package com.alsabex.selfcare.v2.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.alsabex.selfcare.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Suppress("MemberVisibilityCanBePrivate")
class DurationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val dateView: TextView
    private val timeView: TextView
    private var enabled: Boolean = true

    init {
        enabled = true
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.duration_view, this, false)
        var text = ""
        var timeText = ""
        var showTime = false
        if (attrs != null) {
            val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.duration_view, 0, 0
            )
            // Attribute 1 feeds the date line and attribute 4 the time line; a missing attribute
            // leaves an empty string.
            text = a.takeIf { it.hasValue(1) }?.getString(1) ?: ""
            timeText = a.takeIf { it.hasValue(4) }?.getString(4) ?: ""
            val tintColor = if (a.hasValue(0)) {
                a.getColor(
                    0,
                    context.resources.getColor(R.color.black, null)
                )
            } else {
                context.resources.getColor(R.color.black, null)
            }
            val disabledColor = if (a.hasValue(3)) {
                a.getColor(
                    3,
                    context.resources.getColor(R.color.black, null)
                )
            } else {
                context.resources.getColor(R.color.black, null)
            }
            // The time line stays hidden unless attribute 2 is present and true.
            showTime = if (a.hasValue(2)) {
                a.getBoolean(2, false)
            } else {
                false
            }
            // The typed array must not be read after recycle, so every value is copied out first.
            a.recycle()
        }
        dateView = view.findViewById(R.id.durationViewDateView)
        timeView = view.findViewById(R.id.durationViewTimeView)
        // Without XML attributes showTime stays false, so a view created in code hides the time
        // line until its visibility is changed.
        timeView.isVisible = showTime
        setOnClickListener(null)
        dateView.isEnabled = enabled
        dateView.text = text

        timeView.isEnabled = enabled
        timeView.text = timeText
        addView(view)
    }

    fun setDate(date: Date) {
        // New formatters are built on each call. The English locale keeps day and month names in
        // English on any device, and "hh ... aa" gives a 12-hour clock with an AM/PM marker.
        val dateFormat = SimpleDateFormat("EEE dd MMM", Locale.ENGLISH)
        val timeFormat = SimpleDateFormat("hh:mm aa", Locale.ENGLISH)
        dateView.text = dateFormat.format(date)
        timeView.text = timeFormat.format(date)
    }

    override fun setEnabled(enabled: Boolean) {
        // Only the container's state and the stored flag change here; the date and time views keep
        // the enabled state set in init.
        this.enabled = enabled
        super.setEnabled(enabled)
    }

    fun setText(dateAndTime: String) {
        // "A\nB" puts A on the date line and B on the time line. A blank string, a string without
        // a newline, or "A\nB\nC" goes whole onto the date line and clears the time line.
        val splitText = dateAndTime.takeIf {
            it.isNotBlank()
        }?.split("\n")?.takeIf {
            it.size == 2
        }
        if (splitText != null) {
            dateView.text = splitText[0]
            timeView.text = splitText[1]
        } else {
            dateView.text = dateAndTime
            timeView.text = ""
        }
    }
}
