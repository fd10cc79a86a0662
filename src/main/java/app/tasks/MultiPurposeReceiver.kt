package app.tasks

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable

import ai.galtenor.feedbackagent.ui.i_2

import androidx.activity.u_2

import battery.ChargingMonitor

import callbacks.IndexedRunnable

import com.alsabex.selfcare.data.model.ForegroundNotification
import com.alsabex.selfcare.ui.activity.SplashAnimationActivity
import com.alsabex.selfcare.v2.main.LegacyDashboardActivity
import com.alsabex.selfcare.v2.main.MainActivity
import com.alsabex.selfcare.v2.notif.view.ForegroundNotificationDialogFragment

import com.squareup.picasso.l_2

import constraints.BroadcastConstraintTracker
import constraints.ConnectivityTracker

import deeplink.DeeplinkUtils

import dialog.ClosableDialogActivity

import work.WorkManagerHolder

/**
 * type selects the onReceive branch and fixes what target must be; a mismatched target throws
 * ClassCastException.
 */
class MultiPurposeReceiver(val target: Any, var type: Int) : BroadcastReceiver() {

    /**
     * The secondary constructors fix type 8 for a ChargingMonitor target and 9 for an l_2 target.
     */
    constructor(monitor: ChargingMonitor) : this(monitor, 8)

    constructor(dispatcher: l_2) : this(dispatcher, 9)

    override fun onReceive(context: Context, intent: Intent?) {
        when (type) {
            0 -> {
                (target as BroadcastTarget).onBroadcast()
            }

            1 -> {
                if (intent != null) (target as BroadcastConstraintTracker).onBroadcastReceive(intent)
            }

            2 -> {
                if (intent == null
                    || intent.action == null
                    || intent.action != ConnectivityManager.CONNECTIVITY_ACTION
                ) {
                    return
                }
                WorkManagerHolder.getInstance().getWorkManager()
                val connectionCheckerTask = target as ConnectivityTracker
                connectionCheckerTask.updateState(connectionCheckerTask.readNetworkState())
            }

            3 -> {
                i_2.A(target)
                throw NullPointerException()
            }

            4 -> {
                // intent!! throws on a null intent; other actions and blank or missing deep links
                // are ignored.
                if ("mx.wimmx.att.action.DEEP_LINK_ACTION" != intent!!.action) {
                    return
                }
                val deepLink = intent.getStringExtra("deep_link")
                if (deepLink.isNullOrBlank()) {
                    return
                }
                val activity = target as SplashAnimationActivity
                DeeplinkUtils.handleDeeplink(activity, activity, deepLink, null)
            }


            // Finishes the dialog on the deep-link action without reading the link itself.
            5 -> {
                val intentAction = intent!!.action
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
                // A null intent is ignored, and only the notification action below opens the
                // dialog.
                if (intent == null) return
                val activity = (target as MainActivity)
                if (intent.action == "mx.wimmx.attNotifAction") {
                    val notification =
                        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            u_2.p(intent) as Parcelable?
                        } else {
                            @Suppress("DEPRECATION")
                            intent.getParcelableExtra<Parcelable>("ForegroundNotification") as? ForegroundNotification
                        }) as ForegroundNotification?
                    if (notification != null) {
                        val bundle = Bundle()
                        // The dialog reads the notification back under the same key it arrived
                        // with.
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

            8 -> {
                val intentAction = intent!!.action
                if (Intent.ACTION_BATTERY_CHANGED == intentAction) {
                    // A missing EXTRA_PLUGGED defaults to -1, so absent data counts as unplugged,
                    // the same as 0.
                    val unplugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) <= 0
                    val chargingMonitor = target as ChargingMonitor
                    // The update runs on the monitor's handler, not on the receiver's thread.
                    chargingMonitor.handler.post(
                        IndexedRunnable(
                            3,
                            this,
                            unplugged
                        )
                    )
                }
            }

            else -> {
                // Covers type 9 and any other value not matched above.
                if (intent != null) {
                    val action = intent.action
                    if ("android.intent.action.AIRPLANE_MODE" == action) {
                        // Without a "state" extra the change is dropped; state true is sent as
                        // arg1 1, false as 0.
                        if (intent.hasExtra("state")) {
                            val dispatcher = target as l_2
                            val airplaneMode = if (intent.getBooleanExtra("state", false)) 1 else 0
                            val handler: Handler = dispatcher.h
                            handler.sendMessage(handler.obtainMessage(10, airplaneMode, 0))
                        }
                    } else if ("android.net.conn.CONNECTIVITY_CHANGE" == action) {
                        val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
                        val dispatcher = target as l_2
                        // activeNetworkInfo is null when no network is active and is sent as it
                        // is.
                        val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
                        val handler: Handler = dispatcher.h
                        handler.sendMessage(handler.obtainMessage(9, activeNetworkInfo))
                    }
                }
            }
        }
    }
}
