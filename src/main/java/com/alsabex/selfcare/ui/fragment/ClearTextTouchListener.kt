/*
 * Touch listener for an EditText. In mode 0, a touch released over the drawable at its right end
 * clears the text. Every other mode consumes all touches.
 */
package com.alsabex.selfcare.ui.fragment

import android.view.MotionEvent
import android.view.View
import android.widget.EditText

class ClearTextTouchListener(val mode: Int) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        if (mode == 0) {
            val editText = view as EditText
            // Clear the text when the touch is released over the end drawable
            if (event.action == MotionEvent.ACTION_UP &&
                event.x >= editText.getWidth() - editText.getPaddingRight() -
                        editText.getCompoundDrawables()[2].getBounds().width()
            ) {
                editText.setText(null)
                return true
            }
            return false
        } else {
            // Returning true consumes the event, so the view gets no further touch handling.
            return true
        }
    }
}
