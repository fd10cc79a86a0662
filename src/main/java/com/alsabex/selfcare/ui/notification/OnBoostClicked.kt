/*
 * Opens the boost purchase screen for a tapped notification and records a BOOST analytics event.
 */
package com.alsabex.selfcare.ui.notification

import android.content.Intent
import app.ui.boost.BoostSelectionState
import com.alsabex.selfcare.data.model.notification.NotificationModel2
import com.alsabex.selfcare.ui.dialog.boost.BoostPurchaseDialog
import logging.Logger

internal fun NotificationFragment.onBoostClicked(model: NotificationModel2, position: Int) {
    Logger.tree.log(model.title)
    if (isAdded) {
        context
            ?.run {
                // A fresh BoostSelectionState replaces the shared instance, so no earlier
                // selection carries into this purchase flow.
                BoostSelectionState.instance = BoostSelectionState()
                val intent =
                    Intent(this, BoostPurchaseDialog::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                startActivity(intent)
            }
    }

    // Tracking runs even when the fragment is detached or has no context.
    trackEvent(model, AbsNotificationFragment.AnalyticsType.BOOST)
}
