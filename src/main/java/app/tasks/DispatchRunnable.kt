/*
 * Runs one of four UI tasks picked by an integer code. Code 9 fills and sizes a boost purchase
 * dialog's list, code 10 places a phone call, code 11 hands a deeplink to DeeplinkUtils and code
 * 12 shows or routes a notification. Each branch casts the two constructor values to the types it
 * needs, so the caller must pair the code with matching objects or run() throws
 * ClassCastException. Any other code does nothing.
 */
package app.tasks

import android.Manifest
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.ui.boost.BoostAddonAdapter
import com.alsabex.selfcare.ui.dialog.ImageDialog
import com.alsabex.selfcare.ui.dialog.boost.BoostPurchaseDialog
import com.alsabex.selfcare.util.HeightAnimatorListener
import com.alsabex.selfcare.util.UiUtils
import com.alsabex.selfcare.v2.main.LegacyDashboardActivity
import com.alsabex.selfcare.v2.main.NotificationLinkListener
import deeplink.DeeplinkUtils
import i18nconfig.NotificationItem
import mx.wimmx.att.R
import tracking.Analytics

/** Runs one of several small tasks, chosen by [opcode], on [first] and [second]. */
class DispatchRunnable(
    val opcode: Int,
    val first: Any?,
    val second: Any?,
) : Runnable {
    override fun run() {
        when (opcode) {
            // Builds the adapter from the dialog and the option list, marks the empty state, then
            // resizes the list to its content and animates the dialog's base layout toward that
            // height.
            9 -> {
                first as BoostPurchaseDialog
                val options = second as List<Nothing>
                BoostPurchaseDialog.defaultCode
                val boostAdapter = BoostAddonAdapter(
                    first,
                    first.getApplicationContext(),
                    options,
                    first.refreshAction
                )
                first.views.setIsEmpty(boostAdapter.isEmpty())
                first.views.listView.setAdapter(boostAdapter)
                val homeListView = first.views.listView
                val adapter = homeListView.getAdapter()
                // If the list has no adapter, no sizing or animation happens.
                if (adapter != null) {
                    // Measure at most ten rows to size the list
                    var listAdapter = adapter.getCount()
                    // Caps measuring at ten rows, so with 25 options the list is sized for 10 and
                    // scrolls for the rest.
                    if (listAdapter > 10) listAdapter = 10
                    val widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels
                    var a = 0
                    for (i in 0..<listAdapter) {
                        val listItem = adapter.getView(i, null, homeListView)
                        // Each row may be as wide as the screen, and a height spec of 0 is
                        // UNSPECIFIED, so each row takes its natural height.
                        listItem.measure(View.MeasureSpec.makeMeasureSpec(widthPixels, View.MeasureSpec.AT_MOST), 0)
                        a += listItem.getMeasuredHeight()
                    }
                    // Adds 40dp of extra space in total, as two pixel conversions for the current
                    // density.
                    a += UiUtils.dpToPx(32F, homeListView.getContext())
                    a += UiUtils.dpToPx(8F, homeListView.getContext())
                    val layoutParams = homeListView.getLayoutParams()
                    // There are n-1 dividers between n rows, so three 100px rows with 2px dividers
                    // and 40dp of extras give 300 + 4 + the extras.
                    layoutParams.height = (listAdapter - 1) * homeListView.getDividerHeight() + a
                    homeListView.setLayoutParams(layoutParams)
                    homeListView.requestLayout()
                    val layout = first.findViewById<RelativeLayout>(R.id.base_layout)
                    if (layout != null) {
                        layout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                        // getHeight is the height from the last layout pass, not the value
                        // measured just above, so the animation starts from what is on screen.
                        val height = layout.getHeight()
                        // Skips the animation if the layout has not been laid out yet or is
                        // already at the target height. The target a does not include dividers.
                        if (height > 0 && height != a) {
                            val valueAnimator = ValueAnimator.ofInt(height, a)
                            valueAnimator.addUpdateListener(HeightAnimatorListener(layout, 2))
                            valueAnimator.start()
                        }
                    }
                }
            }
            10 -> {
                val correctedNumber = first as String
                val context = second as Context
                val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$correctedNumber"))
                // If CALL_PHONE is not granted, no call is placed on this run. It asks for the
                // permission with request code 24, and the context must then be an Activity.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(context as Activity, arrayOf(Manifest.permission.CALL_PHONE), 24)
                } else {
                    context.startActivity(intent)
                }
            }
            11 -> {
                (first as LegacyDashboardActivity).let {
                    LegacyDashboardActivity.ANIM_SLIDE_LEFT_TO_RIGHT
                    val d = second as String
                    // Passes the dashboard activity as both of the first two arguments, with the
                    // deeplink string and no extra data.
                    DeeplinkUtils.handleDeeplink(it, it, d, null)
                }
            }
            12 -> {
                val activity = first as LegacyDashboardActivity
                val notification = second as NotificationItem?
                LegacyDashboardActivity.ANIM_SLIDE_LEFT_TO_RIGHT
                // Shows nothing on an activity that is finishing or when there is no notification.
                if (!activity.isFinishing() && notification != null) {
                    val imageUrl = notification.image
                    // An image with content wins over a link: the dialog shows image, link and
                    // title, and a NotificationLinkListener handles what the user does next.
                    if (imageUrl != null && !imageUrl.isBlank()) {
                        val imageDialog = ImageDialog(NotificationLinkListener(activity, notification))
                        imageDialog.show(activity,
                            notification.image, notification.link, notification.title)
                    } else {
                        val linkTitle = notification.title
                        val link = notification.link
                        // With no image, a non-blank link is navigated to directly. Otherwise page
                        // 2002 opens with the title, the source tag and, for CleverTap
                        // notifications, a flag.
                        if (link != null && !link.isBlank()) {
                            activity.onNavigate(link, null)
                        } else {
                            val bundle = Bundle()
                            bundle.putString("NAVIGATION_SOURCE", "Notification Dialog")
                            bundle.putString("title", linkTitle)
                            if (notification.isCleverTap) {
                                bundle.putBoolean("from_clevertap", true)
                            }
                            activity.createFragmentForPage(2002, true, bundle)
                        }
                    }
                }
                // The title is tracked even when the activity is finishing, as long as it is not
                // blank.
                if (notification != null) {
                    val linkTitle = notification.title
                    if (linkTitle != null && !linkTitle.isBlank()) {
                        Analytics.instance.trackNotification(linkTitle)
                    }
                }
            }
        }
    }
}
