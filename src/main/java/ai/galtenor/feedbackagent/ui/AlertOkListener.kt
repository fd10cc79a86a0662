package ai.galtenor.feedbackagent.ui

import android.content.DialogInterface

/** The OK button of a form's validation alert ([id] names the alert): the alert closes and nothing else happens. */
class AlertOkListener(val id: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {}
}

/** The bug report's name for the same listener. */
typealias DialogClickListener = AlertOkListener
