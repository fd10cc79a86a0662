package task

import android.animation.ValueAnimator
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.f2_2
import androidx.fragment.app.p2_2
import androidx.fragment.app.y1_2
import androidx.navigation.m0_2
import androidx.navigation.z0_2
import androidx.room.QueryInterceptorDatabase
import app.ui.animation.AnimationUpdateListener
import app.binding.ChipBinding
import app.clevertap2.CleverTapClient
import com.appsflyer.internal.AFb1rSDK
import com.appsflyer.internal.AFd1fSDK
import com.appsflyer.internal.AFi1eSDK
import com.appsflyer.internal.AFj1sSDK
import com.alsabex.selfcare.zendesk.R
import com.clevertap.android.sdk.pushnotification.fcm.CTFirebaseMessagingReceiver
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.perf.v1.TraceMetric
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import config.ConfigContainer
import crash.ErrorReporter
import emoji.EmojiFontLoader
import helpers.ConfigHelper
import app.inappmessaging.headless.ActionListener
import app.inappmessaging.headless.ErrorListener
import app.messaging.AppLogger
import app.feedback.model2.Toggle2
import perf.PerfConfig
import java.util.concurrent.ThreadPoolExecutor

// Runs one of several deferred actions, chosen by [kind].
class DispatchRunnable(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : Runnable {

    /**
     * Each kind casts first, second and third to fixed types. A mismatched argument fails with
     * ClassCastException before any work is done.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val loader = first as EmojiFontLoader
                val callback = second as LoadCallback
                val executor = third as ThreadPoolExecutor
                // Any failure, including a missing font config, goes to the callback, and the
                // executor is shut down so it takes no further tasks.
                try {
                    val config = ConfigHelper.createFontConfig(loader.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val metadataLoader = config.loader as FontMetadataLoader
                    // The executor is assigned before load() is called, so it is in place when
                    // loading starts.
                    synchronized(metadataLoader.lock) {
                        metadataLoader.executor = executor
                    }
                    config.loader.load(ExecutorLoadCallback(callback, executor))
                } catch (e: Throwable) {
                    callback.onFailed(e)
                    executor.shutdown()
                }
            }
            1 -> {
                val container = first as ViewGroup
                val view = second as View
                val effect = third as androidx.fragment.app.d_2
                container.endViewTransition(view)
                effect.c.a.c(effect)
            }
            2 -> {
                val firstOperation = first as p2_2
                val secondOperation = second as p2_2
                val transitionInfo = third as androidx.fragment.app.n_2
                y1_2.a(firstOperation.c, secondOperation.c, transitionInfo.o, transitionInfo.n)
            }
            3 -> {
                f2_2.j(second as View, third as Rect)
            }
            4 -> {
                QueryInterceptorDatabase.j(first as QueryInterceptorDatabase, second as String, third as Array<Any?>)
            }
            5 -> {
                QueryInterceptorDatabase.n(first as QueryInterceptorDatabase, second as String, third as List<*>)
            }
            6 -> {
                AFb1rSDK.c(first as AFb1rSDK, second as Context, third as Intent)
            }
            7 -> {
                AFd1fSDK.a(first as AFd1fSDK, second as Throwable, third as String)
            }
            8 -> {
                AFj1sSDK.f(first as AFj1sSDK, second as AFi1eSDK, third as Runnable)
            }
            9 -> {
                val binding = second as ChipBinding
                val item = third as Toggle2
                val container = binding.container
                val measuredHeight = container.measuredHeight
                // A zero height skips the animation, since 0 to 0 would change nothing. Layout is
                // still requested and the item still marked selected. For example, height 120
                // animates 120 to 0 over 200 ms.
                if (measuredHeight != 0) {
                    val animator = ValueAnimator.ofInt(measuredHeight, 0)
                    animator.setDuration(200L)
                    animator.addUpdateListener(AnimationUpdateListener(container, 2))
                    animator.start()
                }
                binding.container.requestLayout()
                item.selected = true
            }
            10 -> {
                // action may be null. The dialog is dismissed and the error toast shown either
                // way. Duration 0 is Toast.LENGTH_SHORT.
                val action = first as Runnable?
                val progressDialog = second as ProgressDialog
                val context = third as Context
                action?.run()
                progressDialog.dismiss()
                Toast.makeText(context, R.string.error_opening_help_article, 0).show()
            }
            11 -> {
                val receiver = first as CTFirebaseMessagingReceiver
                val context = second as Context
                val extras = third as Bundle?
                try {
                    // A null bundle or a missing key falls back to an empty account id.
                    val cleverTap = CleverTapClient.forAccount(
                        context,
                        if (extras != null) extras.getString("wzrk_acct_id", "") else ""
                    )
                    if (cleverTap != null) {
                        com.bumptech.glide.d_2.s(context, cleverTap, "CTRM#flushQueueSync", "PI_R")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // Runs even when the lookup or flush throws, so the receiver is always told
                    // the flush ended.
                    receiver.a("flush from receiver is done!")
                }
            }
            12 -> {
                val reporter = first as ErrorReporter
                val key = second as String?
                val value = third as String?
                val crashlytics = reporter.crashlytics
                // Only IllegalArgumentException is caught here. Any other exception propagates to
                // the caller.
                try {
                    crashlytics.d.d.a(key, value)
                } catch (e: IllegalArgumentException) {
                    val appContext = crashlytics.a
                    // Rethrow only in debuggable builds.
                    if (appContext != null && (appContext.applicationInfo.flags and 2) != 0) {
                        throw e
                    }
                    // Outside debuggable builds, the rejected attribute is logged and dropped.
                    AppLogger.instance.log("Attempting to set custom attribute with null key, ignoring.", null)
                }
            }
            13 -> {
                first as ErrorListener
                // Unconditionally fails.
                throw NullPointerException()
            }
            14 -> {
                first as ActionListener
                // Unconditionally fails.
                throw NullPointerException()
            }
            15 -> {
                val service = first as com.google.firebase.messaging.i_2
                val intent = second as Intent
                val completion = third as TaskCompletionSource<Void?>
                try {
                    service.handleIntent(intent)
                } finally {
                    // Set even if handleIntent throws, so anything waiting on the task is
                    // released. The exception itself still propagates.
                    completion.setResult(null)
                }
            }
            16 -> {
                SessionManager.b(first as SessionManager, second as Context, third as PerfSession)
            }
            17 -> {
                val perfConfig = first as PerfConfig
                val traceMetric = second as TraceMetric
                val appState = third as ApplicationProcessState
                // Kinds 17 to 19 differ only in which metric the wrapper carries. Each call builds
                // a fresh PerfMetric builder.
                val builder = PerfMetric.newBuilder()
                builder.setTraceMetric(traceMetric)
                perfConfig.logMetric(builder, appState)
            }
            18 -> {
                val perfConfig = first as PerfConfig
                val networkRequestMetric = second as NetworkRequestMetric
                val appState = third as ApplicationProcessState
                val builder = PerfMetric.newBuilder()
                builder.setNetworkRequestMetric(networkRequestMetric)
                perfConfig.logMetric(builder, appState)
            }
            19 -> {
                val perfConfig = first as PerfConfig
                val gaugeMetric = second as GaugeMetric
                val appState = third as ApplicationProcessState
                val builder = PerfMetric.newBuilder()
                builder.setGaugeMetric(gaugeMetric)
                perfConfig.logMetric(builder, appState)
            }
            20 -> {
                val consumer = first as BiConsumer<String, ConfigContainer>
                consumer.accept(second as String, third as ConfigContainer)
            }
            else -> {
                // Every kind outside 0 to 20 lands here, so an unknown kind is handled as a
                // navigation call rather than rejected.
                NavigationController.b(first as String, second as m0_2, third as z0_2)
            }
        }
    }
}
