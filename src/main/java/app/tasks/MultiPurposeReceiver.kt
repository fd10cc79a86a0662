/*
 * Uses one BroadcastReceiver class for several owners: type picks the branch, and target is cast
 * to the owner class that branch expects. Type 1 forwards the broadcast to a constraint tracker.
 * Types 4 and 6 pass a deep-link extra to DeeplinkUtils for a splash or legacy dashboard activity.
 * Type 5 closes a dialog activity on the deep-link action, and type 7 shows a notification dialog
 * on MainActivity. Any other type does nothing.
 */
package app.tasks

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.work.impl.constraints.trackers.BroadcastReceiverConstraintTracker

import com.alsabex.selfcare.data.model.ForegroundNotification
import com.alsabex.selfcare.ui.activity.SplashAnimationActivity
import com.alsabex.selfcare.v2.main.LegacyDashboardActivity
import com.alsabex.selfcare.v2.main.MainActivity
import com.alsabex.selfcare.v2.notif.view.ForegroundNotificationDialogFragment

import deeplink.DeeplinkUtils

import dialog.ClosableDialogActivity

/**
 * If target is not the class that the current type's branch expects, the cast throws
 * ClassCastException. Because type is a var, it can be changed after construction.
 */
class MultiPurposeReceiver(val target: Any, var type: Int) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        when (type) {
            1 -> {
                if (intent != null) (target as BroadcastReceiverConstraintTracker<*>).onBroadcastReceive(context, intent)
            }

            4 -> {
                // Types 4, 5 and 6 assert a non-null intent with !!, so a null intent throws here,
                // while types 1 and 7 return quietly on null.
                if ("mx.wimmx.att.action.DEEP_LINK_ACTION" != intent!!.action) {
                    return
                }
                val deepLink = intent.getStringExtra("deep_link")
                // Null, empty and whitespace-only deep links are ignored.
                if (deepLink.isNullOrBlank()) {
                    return
                }
                val activity = target as SplashAnimationActivity
                DeeplinkUtils.handleDeeplink(activity, activity, deepLink, null)
            }


            5 -> {
                val intentAction = intent!!.action
                // Calling equals on the literal makes a null action compare as false instead of
                // throwing.
                if ("mx.wimmx.att.action.DEEP_LINK_ACTION".equals(intentAction)) {
                    (target as ClosableDialogActivity).finish()
                }
            }

            6 -> {
                if ("mx.wimmx.att.action.DEEP_LINK_ACTION" != intent!!.action) {
                    return
                }
                val deepLink = intent.getStringExtra("deep_link")
                if (deepLink.isNullOrBlank()) {
                    return
                }
                val activity = target as LegacyDashboardActivity
                DeeplinkUtils.handleDeeplink(activity, activity, deepLink, null)
            }

            7 -> {
                if (intent == null) return
                val activity = (target as MainActivity)
                // Broadcasts with any other action are ignored.
                if (intent.action == "mx.wimmx.attNotifAction") {
                    val notification =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            intent.getParcelableExtra("ForegroundNotification", ForegroundNotification::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            intent.getParcelableExtra<Parcelable>("ForegroundNotification") as? ForegroundNotification
                        }
                    // If the extra is missing or has the wrong type, no dialog is shown.
                    if (notification != null) {
                        // Puts the notification back into the fragment arguments under the same
                        // key.
                        val bundle = Bundle()
                        bundle.putParcelable("ForegroundNotification", notification)
                        val dialogFragment = ForegroundNotificationDialogFragment()
                        dialogFragment.setArguments(bundle)
                        dialogFragment.show(
                            activity.supportFragmentManager,
                            "ForegroundNotificationDialogFragment"
                        )
                    }
                }
            }
        }
    }
}
