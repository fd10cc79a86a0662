package app.tasks

import android.Manifest
import android.animation.ValueAnimator
import android.app.Activity
import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.StrictMode
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.strictmode.Violation
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.room.MultiInstanceInvalidationClient
import androidx.room.`MultiInstanceInvalidationClient$callback$1`
import androidx.room.TransactionExecutor
import ai.galtenor.feedbackagent.ui.UiTaskRunner
import app.ui.boost.BoostAddonAdapter
import com.alsabex.selfcare.ui.dialog.ImageDialog
import com.alsabex.selfcare.ui.dialog.boost.BoostPurchaseDialog
import com.alsabex.selfcare.util.HeightAnimatorListener
import com.alsabex.selfcare.util.UiUtils
import com.alsabex.selfcare.v2.main.LegacyDashboardActivity
import com.alsabex.selfcare.v2.main.NotificationLinkListener
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.abt.AbtException
import com.google.firebase.inappmessaging.ExperimentPayloadProto.ExperimentPayload
import deeplink.DeeplinkUtils
import i18nconfig.NotificationItem
import mx.wimmx.att.R
import tracking.Analytics
import java.util.Date
import java.util.Random
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

/** Runs one of several small tasks, chosen by [opcode], on [first] and [second]. */
class DispatchRunnable(
    val opcode: Int,
    val first: Any?,
    val second: Any?,
) : Runnable {
    /**
     * The opcode fixes the types of first and second, and each branch casts them without checking.
     * A mismatched pair fails with ClassCastException before the task does anything.
     */
    override fun run() {
        when (opcode) {
            8 -> TransactionExecutor.a(second as Runnable, first as TransactionExecutor)
            7 -> `MultiInstanceInvalidationClient$callback$1`.L(
                first as MultiInstanceInvalidationClient,
                second as Array<String>,
            )
            24 ->
                (first as gi.q_2).a.h(
                    (first as gi.q_2).c,
                    second as List<Nothing>,
                )
            4 -> {
                // name is the fragment named in the log line.
                val name = first as String
                val violation = second as Violation

                n1.d_2.a
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $name", violation)
                // Rethrown after logging so the policy violation ends the process.
                throw violation
            }
            26 -> {
                val headless = first as nj.a_2
                val experimentPayload = second as ExperimentPayload

                try {
                    experimentPayload.toString()
                    val abtHelper = headless.a
                    val experimentInfo = qh.a_2(
                        experimentPayload.getExperimentId(),
                        experimentPayload.getVariantId(),
                        experimentPayload.getTriggerEvent(),
                        Date(experimentPayload.getExperimentStartTimeMillis()),
                        experimentPayload.getTriggerTimeoutMillis(),
                        experimentPayload.getTimeToLiveMillis()
                    )
                    abtHelper.d()
                    qh.a_2.d(experimentInfo.c())
                    val attributes = experimentInfo.c()
                    // triggerEvent is removed from the attributes before they are passed to
                    // abtHelper.a.
                    attributes.remove("triggerEvent")
                    val listData = arrayListOf(qh.a_2.a(attributes))
                    abtHelper.a(listData)
                } catch (e: AbtException) {
                    Log.e(
                        "FIAM.Headless",
                        "Unable to set experiment as active with ABT, missing analytics?\n" + e.message
                    )
                }
            }
            11 -> {
                (first as LegacyDashboardActivity).let {
                    LegacyDashboardActivity.ANIM_SLIDE_LEFT_TO_RIGHT
                    val d = second as String
                    DeeplinkUtils.handleDeeplink(it, it, d, null)
                }
            }
            12 -> {
                val activity = first as LegacyDashboardActivity
                val notification = second as NotificationItem?
                LegacyDashboardActivity.ANIM_SLIDE_LEFT_TO_RIGHT
                // No dialog or navigation on a finishing activity. Analytics below still runs.
                if (!activity.isFinishing() && notification != null) {
                    val imageUrl = notification.imageUrl
                    // Order of preference is the image dialog, then the link, then page 2002 with
                    // the title.
                    if (imageUrl != null && !imageUrl.isBlank()) {
                        val imageDialog = ImageDialog(NotificationLinkListener(activity, notification))
                        imageDialog.show(activity,
                            notification.imageUrl, notification.link, notification.title)
                    } else {
                        val linkTitle = notification.title
                        val link = notification.link
                        if (link != null && !link.isBlank()) {
                            activity.onNavigate(link, null)
                        } else {
                            val bundle = Bundle()
                            bundle.putString("NAVIGATION_SOURCE", "Notification Dialog")
                            bundle.putString("title", linkTitle)
                            // Only set when true, so readers of from_clevertap see absent rather
                            // than false otherwise.
                            if (notification.fromCleverTap) {
                                bundle.putBoolean("from_clevertap", true)
                            }
                            activity.createFragmentForPage(2002, true, bundle)
                        }
                    }
                }
                // Tracked for any notification with a non-blank title, whichever branch ran above.
                if (notification != null) {
                    val linkTitle = notification.title
                    if (linkTitle != null && !linkTitle.isBlank()) {
                        Analytics.instance.trackNotification(linkTitle)
                    }
                }
            }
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
                if (adapter != null) {
                    // Measure at most ten rows to size the list
                    var listAdapter = adapter.getCount()
                    // At most ten rows are measured. With 14 items, only rows 0..9 count.
                    if (listAdapter > 10) listAdapter = 10
                    val widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels
                    var a = 0
                    for (i in 0..<listAdapter) {
                        val listItem = adapter.getView(i, null, homeListView)
                        // Width is capped at the screen width. A height spec of 0 is UNSPECIFIED,
                        // so each row takes its natural height.
                        listItem.measure(View.MeasureSpec.makeMeasureSpec(widthPixels, View.MeasureSpec.AT_MOST), 0)
                        a += listItem.getMeasuredHeight()
                    }
                    a += UiUtils.dpToPx(32F, homeListView.getContext())
                    a += UiUtils.dpToPx(8F, homeListView.getContext())
                    val layoutParams = homeListView.getLayoutParams()
                    // For example, 3 rows of 100 px plus 40 dp of padding (a) and a 2 px divider
                    // gives 2 * 2 + a.
                    layoutParams.height = (listAdapter - 1) * homeListView.getDividerHeight() + a
                    homeListView.setLayoutParams(layoutParams)
                    homeListView.requestLayout()
                    val layout = first.findViewById<RelativeLayout>(R.id.base_layout)
                    if (layout != null) {
                        layout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                        val height = layout.getHeight()
                        // Animates only when the layout already has a height and it differs from
                        // the target. A height of 0 means it has not been laid out yet.
                        if (height > 0 && height != a) {
                            val valueAnimator = ValueAnimator.ofInt(height, a)
                            valueAnimator.addUpdateListener(HeightAnimatorListener(layout, 2))
                            valueAnimator.start()
                        }
                    }
                }
            }
            0 -> {
                val queue = first as SerialTaskQueue
                try {
                    (second as Runnable).run()
                } finally {
                    // In finally, so the queue moves on to its next task even when this one
                    // throws. Otherwise one failing task would stall the whole queue.
                    queue.scheduleNext()
                }
            }

            19 -> {
                first as zh.a_2
                // The priority and any thread policy are applied on the running thread before the
                // task, so the task runs under them.
                android.os.Process.setThreadPriority(first.c)
                val threadPolicy = first.d
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                (second as Runnable).run()
            }
            1 -> {
                val t = first as n0.h0_2
                val views = second as Array<View>

                // Stamp each view with the current time
                val firstVisibleTag = t.p
                // A tag id of -1 means that tag is turned off. setTag with a key needs a real
                // resource id.
                if (firstVisibleTag != -1) {
                    for (b in views) {
                        b.setTag(firstVisibleTag, System.nanoTime())
                    }
                }
                val lastInvisibleTag = t.q

                if (lastInvisibleTag != -1) {
                    for (b in views) {
                        b.setTag(lastInvisibleTag, null)
                    }
                }
            }
            2 -> (first as q0.m_2).d(second as Typeface)
            15 -> {
                val s2 = second as String
                val picker = first as com.google.android.material.datepicker.j_2
                val inputLayout = picker.a
                val context = inputLayout.getContext()
                val errorString = context.getString(com.google.android.material.R.string.mtrl_picker_invalid_format)
                val errorUseString = context
                    .getString(com.google.android.material.R.string.mtrl_picker_invalid_format_use)
                val exampleString =
                    context.getString(com.google.android.material.R.string.mtrl_picker_invalid_format_example)
                val dateFormatter = picker.c.format(
                    Date(com.google.android.material.datepicker.k0_2.d().getTimeInMillis()))
                inputLayout.setError(
                    errorString
                            + "\n"
                            + String.format(errorUseString, s2.replace(' ', '\u00a0'))
                            + "\n"
                            + String.format(exampleString, dateFormatter.replace(' ', '\u00a0'))
                )
                val textWatcher = picker as com.google.android.material.datepicker.i0_2
                textWatcher.v.getError()
                textWatcher.r.a()
            }
            16 -> {
                val optionalProvider = first as yh.p_2
                val sjProvider = second as sj.c_2
                // The identity check against the sentinel is what makes a second provide() call
                // throw below.
                if (optionalProvider.b === yh.p_2.d) {
                    // The pending handler is swapped out under the lock, but it is called outside
                    // the lock, so its callback never runs while the lock is held.
                    val deferredProvider = synchronized(optionalProvider) {
                        val handler = optionalProvider.a
                        optionalProvider.a = null
                        optionalProvider.b = sjProvider
                        handler
                    }
                    deferredProvider.c(sjProvider)
                } else {
                    throw IllegalStateException("provide() can be called only once.")
                }
            }
            17 -> {
                val providerSet = first as yh.o_2
                val sjProvider = second as sj.c_2
                synchronized(providerSet) {
                    // A null result set means providers are still being collected, so the provider
                    // is kept as is. Once the set exists, its resolved value is added.
                    if (providerSet.b == null) {
                        providerSet.a.add(sjProvider)
                    } else {
                        providerSet.b.add(sjProvider.get())
                    }
                }
            }
            18 -> {
                val entry = first as Map.Entry<*, *>
                val event = second as xi.a_2
                (entry.key as xi.b_2).a(event)
            }
            20 -> {
                val future3 = first as Callable<*>
                val future4 = second as rf.b_2
                try {
                    val result3 = future3.call()
                    // Any Exception from call() is routed to j and a normal result to i. An Error
                    // is not caught and goes up.
                    zh.g_2.r
                    (future4.b as zh.g_2).i(result3)
                } catch (e: Exception) {
                    zh.g_2.r
                    (future4.b as zh.g_2).j(e)
                }
            }
            13 -> {
                (first as ge.k_2).b.onSuccess(second)
            }
            14 -> {
                (first as JobInfoSchedulerService).let {
                    JobInfoSchedulerService.a
                    // false tells the scheduler not to reschedule this job.
                    it.jobFinished(second as JobParameters, false)
                }
            }
            5 -> {
                val r = first as androidx.lifecycle.j_2
                val a = second as Runnable
                // offer returns false when the queue is full. This throws instead of silently
                // dropping the runnable.
                if (!r.d.offer(a)) {
                    throw IllegalStateException("cannot enqueue any more runnables".toString())
                }
                r.a()
            }
            6 -> {
                first as ProfileInstallerInitializer
                val context = second as Context
                val handler = a2.g_2.a(Looper.getMainLooper())
                // nextInt(1000) gives 0..999, so the delay is 5000..5999 ms, for example 5000 +
                // 437 = 5437 ms.
                val nextInt = Random().nextInt(Math.max(1000, 1))
                handler.postDelayed(ContextTask(context, 1), (nextInt + 5000).toLong())
            }
            27 -> {
                val f = first as nj.n_2
                throw NullPointerException()
            }
            10 -> {
                val correctedNumber = first as String
                val context = second as Context
                val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$correctedNumber"))
                // Without the permission, this only asks for it with request code 24 and does not
                // place the call. context must then be an Activity.
                if (p0.b_2.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    o0.e_2.a(context as Activity, arrayOf(Manifest.permission.CALL_PHONE), 24)
                } else {
                    context.startActivity(intent)
                }
            }
            22 -> {
                val errorReporter = first as ei.q_2
                val exception = second as Throwable
                val crashlyticsCore = errorReporter.g
                val currentThread = Thread.currentThread()
                val currentTimeMillis = System.currentTimeMillis()
                val handler = crashlyticsCore.n
                // When the flag held by n is set, the non-fatal is dropped before any session
                // lookup.
                if (handler != null && handler.e.get()) {
                    return
                } else {
                    // Milliseconds become whole seconds, for example 12_345 ms gives 12.
                    val timestampSeconds = currentTimeMillis / 1000

                    val e2 = crashlyticsCore.e()
                    if (e2 == null) {
                        bi.f_2.c.d(
                            "Tried to write a non-fatal exception while no session was open.",
                            null
                        )
                    } else {
                        val crashlyticsController = crashlyticsCore.m
                        crashlyticsController.n(exception, currentThread, e2, "error", timestampSeconds, false)
                    }
                }
            }
            23 -> {
                val c = second as String
                val m = (first as ei.q_2).g.d
                val encodedLabel = gi.d_2.a(1024, c)
                val d = m.g
                synchronized(d) {
                    val encodedLabelReference = m.g.getReference() as String?
                    if (encodedLabel == encodedLabelReference) {
                        return
                    } else {
                        m.g.set(encodedLabel, true)
                    }
                }
                m.b.b.a(UiTaskRunner(m, 24))
            }

            25 -> {
                val taskRunnerFirst = first as li.b_2
                val taskRunnerSecond = second as CountDownLatch
                try {
                    val transport = taskRunnerFirst.h
                    Priority.HIGHEST.let {
                        // A transport of any other type only logs a warning. Nothing is sent.
                        if (transport !is df.y_2) {
                            val tag = "TRuntime." + "ForcedSender"
                            if (Log.isLoggable(tag, Log.WARN)) {
                                Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport))
                            }
                        } else {
                            val e = transport.a.e(it)
                            val a0 = df.a0_2.a()
                            a0.d.a(e, 1)
                        }
                    }
                } catch (e: Exception) {
                }
                // Outside the try, so the waiting thread is always released, even if sending fails
                // or the transport has the wrong type.
                taskRunnerSecond.countDown()
            }
            21 -> {
                val crashlytics = first as com.google.firebase.crashlytics.internal.common.a_2
                second as String

                crashlytics.c(second, false)

            }
            else -> {
                first as nj.k_2
                throw NullPointerException()
            }
        }
    }

    /**
     * The runnable becomes second and the executor first, which is the order branch 8 casts them
     * in.
     */
    constructor(r: Runnable, transactionExecutor: TransactionExecutor) : this(8, transactionExecutor, r)
}
