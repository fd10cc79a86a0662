/*
 * Handles clicks on CommonDialog's buttons: each press runs the matching listener if set, reports
 * RESULT_CANCELED or RESULT_OK through sendResult, then closes via dismissSafely, in that order.
 */
package com.alsabex.selfcare.v2.dialogs

import android.app.Activity
import android.view.View

class DialogClickListener(
    private val dialog: CommonDialog,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // 0, 1 and 2 are the negative-style buttons, anything else is the positive button
        when (action) {
            0, 1, 2 -> {
                dialog.negativeListener?.onDismiss()
                dialog.sendResult(Activity.RESULT_CANCELED)
                dialog.dismissSafely()
            }
            else -> {
                dialog.positiveListener?.onPositiveClick()
                dialog.sendResult(Activity.RESULT_OK)
                dialog.dismissSafely()
            }
        }
    }
}
