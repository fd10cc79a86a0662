package com.alsabex.selfcare.ui.dialog

import ai.galtenor.feedbackagent.ui.FeedbackActivity
import android.content.Context
import android.content.Intent

/** Opens the feedback form, handing it the signed-in user's e-mail and id to prefill. */
class FeedbackDialogConfig {
    var email: String? = null
    var userId: String? = null

    fun show(context: Context) {
        val intent = Intent(context, FeedbackActivity::class.java)
            .putExtra("email", email)
            .putExtra("user_id", userId)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
