/*
 * Makes scrolling inside the view with id etComments work by telling ancestor views not to
 * intercept touches while a gesture is under way, then releasing that hold when the finger lifts.
 * The listener returns false, so the EditText still handles every touch itself.
 */
package ai.galtenor.feedbackagent.ui

import ai.galtenor.feedbackagent.R
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

class CustomEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {
    init {
        setOnTouchListener { view, event ->
            // Keep the parent from intercepting touches while the comments field is scrolled
            if (view.id == R.id.etComments) {
                view.parent.requestDisallowInterceptTouchEvent(true)
                // Masking drops the pointer-index bits, so the check sees the bare action.
                if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                    super.performClick()
                }
            }
            false
        }
    }

    /**
     * Returns true so that clicks reported from the touch listener count as handled.
     */
    override fun performClick(): Boolean {
        super.performClick()
        return true
    }
}
