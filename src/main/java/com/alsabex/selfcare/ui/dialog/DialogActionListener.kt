package com.alsabex.selfcare.ui.dialog

import android.view.View
import ai.galtenor.feedbackagent.ui.d_2

/**
 * One listener class serves several buttons, and actionType decides what a click does.
 */
class DialogActionListener(
    val dialog: CurrentBillPayDialog,
    val actionType: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Action 0 navigates back; any other action runs its task on the UI thread.
        when (actionType) {
            0 -> {
                dialog.onBackPressedDispatcher.onBackPressed()
            }
            else -> {
                dialog.runOnUiThread(d_2(dialog, 10))
            }
        }
    }

}
