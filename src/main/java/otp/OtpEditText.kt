/*
 * A numeric edit field with hidden text and no cursor, whose caret is kept pinned at the end of
 * the text.
 */
package otp

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

internal class OtpEditText : AppCompatEditText {
    constructor(context: Context) : super(context) {
        setupEditText(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupEditText(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupEditText(context)
    }

    private fun setupEditText(context: Context) {
        isCursorVisible = false
        setTextColor(ContextCompat.getColor(context, android.R.color.transparent))
        inputType = InputType.TYPE_CLASS_NUMBER
        setSelectAllOnFocus(false)
        setTextIsSelectable(false)
    }

    /**
     * Any selection away from the end is replaced with a caret at text.length; for "123", a tap at
     * index 1 becomes (3, 3). That setSelection call re-enters this method with end values, which
     * then reach super.
     */
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        val text = text
        if (text != null) {
            if (selStart != text.length || selEnd != text.length) {
                setSelection(text.length, text.length)
                return
            }
        }
        super.onSelectionChanged(selStart, selEnd)
    }
}
