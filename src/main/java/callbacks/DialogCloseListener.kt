package callbacks

import android.view.View

/**
 * A dialog screen that its close control closes: the control's view is passed, null for back.
 */
interface DialogCloseListener {
    fun onDialogClosed(view: View?)
}
