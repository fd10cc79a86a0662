/*
 * An autocomplete text field that shows suggestions without any typing: any text, even empty,
 * passes the filter threshold, and gaining focus runs filtering on the current text.
 */
package com.alsabex.selfcare.ui.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

class InstantAutoComplete(context: Context, attrs: AttributeSet) : AppCompatAutoCompleteTextView(context, attrs) {
    override fun enoughToFilter() = true
    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        // to display all suggestion
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        //if focus gained
        if (focused && adapter != null) {
            performFiltering(text, 0)
        }
    }

    /**
     * Toggles focus, click, cursor and long-press together. Passing false also removes the key
     * listener, which blocks typed input, and drops focus, while passing true leaves the key
     * listener unchanged.
     */
    fun setEditable(isEditable: Boolean) {
        isFocusable = isEditable
        isFocusableInTouchMode = isEditable
        isClickable = isEditable
        isCursorVisible = isEditable
        isLongClickable = isEditable
        if (!isEditable) {
            keyListener = null
            clearFocus()
        }
    }
}
//end class InstantAutoComplete
