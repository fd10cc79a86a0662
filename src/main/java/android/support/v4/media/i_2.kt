/*
 * Runs one of many unrelated small jobs, chosen by the integer tag given at construction and fed
 * by two untyped slots, b and c. Each branch of run() casts b and c to the types it expects, so a
 * mismatched pair fails only when the task runs. The jobs cover centring a tab strip, stopping an
 * activity through reflection, finishing a loader, scheduling and tracking WorkManager specs,
 * wrapping executor and Glide tasks, encrypting and storing a CleverTap profile, inbox display
 * events, PDF callbacks, future callbacks and returning a barcode scan result. Tags with no branch
 * of their own, such as 2, 3, 14 and 15, send b as an event through the emitter in c. toString()
 * has its own form only for tag 22.
 */
package android.support.v4.media

import ai.galtenor.feedbackagent.ui.Helpers
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Message
import android.os.Process
import android.os.StrictMode
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.widget.ScrollingTabContainerView
import androidx.loader.content.ModernAsyncTask.Status
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.workers.ConstraintTrackingWorker
import barcode.BarcodeResultHolder
import barcode.ScanCaptureManager
import bitmap.HardwareBitmapState
import app.ui.boost.BoostDialogListener
import boost.BoostPurchaseAction
import boost.BoostPurchaseListener
import boostdialog.BoostDialogConfig
import capture.CancelableTask
import app.clevertap2.CleverTapLogger
import clevertap.InboxController
import clevertap.InboxTask
import clevertap.ProfileConstants
import clevertap.ProfileStore
import com.alsabex.api.model.account.AddonType
import com.alsabex.api.model.account.BoostAddonModel
import com.alsabex.api.model.account.PaymentType
import com.alsabex.api.model.account.UnitType
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.AmApplication
import com.alsabex.selfcare.AppControllers
import com.alsabex.selfcare.data.local.application.DebugSettingsPreferences
import com.alsabex.selfcare.data.local.application.SecurityDetailsPreferences
import com.alsabex.selfcare.data.local.user.UserPreferences
import com.alsabex.selfcare.data.local.user.UserPreferencesLocator
import com.alsabex.selfcare.ui.dialog.FeedbackLauncher
import com.alsabex.selfcare.ui.dialog.boost.BoostPurchaseDialog
import com.alsabex.selfcare.util.UnitFormatter
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.inbox.CTInboxActivity
import com.clevertap.android.sdk.inbox.CTInboxMessage
import com.github.barteksc.pdfviewer.exception.PageRenderingException
import com.google.common.base.m_2
import com.google.zxing.ResultMetadataType
import com.squareup.picasso.Transformation
import app.callback.ActivityCompatMethods
import constraints.TrackedWorkSpec
import delayed.WorkSpecScheduler
import dispatch.ViewDispatcher
import encryption.EncryptionUtils
import events.EventEmitter
import events.EventItem
import executor.SerialTaskExecutor
import frame.FirstFrameObserver
import futures.FutureCallbackWrapper
import futures.ResultFuture
import glide.GlideTaskHolder
import inbox.InboxBinder
import inboxui.InboxFragment
import inboxui.InboxLogger
import inboxui.InboxMessageListener
import inboxui.InboxView
import loader.AsyncLoadTask
import mx.wimmx.att.R
import org.json.JSONObject
import pdfview.PdfController
import pdfmodel.PageEvent
import registry.ServiceRegistry
import strategy.GlideConfig
import tasks.TaskCallbackRunner
import tasks.TaskExecutors
import tasks.ThreadTracker
import messaging.TooltipRequest
import tostring.ToStringEntry
import trackers.WorkSpecSource
import util.ThreadChecks
import viewmodel.ViewModelHolder
import work.RetryResult
import work.WorkManagerHolder
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Objects
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

class i_2 : Runnable {
    /**
     * Chooses the branch in both run() and toString(); it is fixed at construction.
     */
    @JvmField
    val a: Int

    /**
     * c usually holds the object a branch acts on and b its argument, but some tags swap roles:
     * tag 8 runs c and then advances the executor in b, and tags 10 and 19 run b.
     */
    @JvmField
    val c: Any?

    @JvmField
    val b: Any?

    constructor(tag: Int, owner: Any?, runnable: Any?) {
        this.a = tag
        this.c = owner
        this.b = runnable
    }

    /**
     * Stores the same three values as the other constructor, so the two differ only in argument
     * order at the call site.
     */
    constructor(runnable: Any?, owner: Any?, tag: Int) {
        this.a = tag
        this.b = runnable
        this.c = owner
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // A wrong type in b or c throws ClassCastException at the cast inside the chosen branch. A
        // null passed to a non-null cast throws NullPointerException there.
        when (a) {
            0 -> {
                val debug = r_2.b
                val connection = c
                // both paths end in a null throw in this build
                if (debug) {
                    Objects.toString(b as ComponentName?)
                    toString()
                    connection as j_2
                    throw NullPointerException()
                }
                val serviceConnection = connection as j_2
                if (serviceConnection.a("onServiceDisconnected")) {
                    throw NullPointerException()
                }
                return
            }

            1 -> {
                val view = b as View
                val left = view.left
                val container = c as ScrollingTabContainerView
                // Centres the tab in the container. With left 300, container width 400 and tab
                // width 100, the target x is 300 - (400 - 100) / 2 = 150, and the division is
                // integer division.
                container.smoothScrollTo(left - (container.width - view.width) / 2, 0)
                // Drops the container's stored reference to this selector once the scroll has been
                // issued.
                container.mTabSelector = null
                return
            }

            4 -> {
                try {
                    // Prefers the three-argument reflective stop method when it is present, and
                    // otherwise falls back to the two-argument one. In both calls b is the
                    // receiver and c the first argument.
                    val method = ActivityCompatMethods.performStopActivity3Params
                    if (method != null) {
                        method.invoke(b, c, false, "AppCompat recreation")
                        return
                    }
                    ActivityCompatMethods.performStopActivity2Params.invoke(b, c, false)
                    return
                } catch (he: RuntimeException) {
                    // only the plain "Unable to stop" failure is passed on
                    if (he.javaClass == RuntimeException::class.java && he.message != null && (he.message!!.startsWith(
                            "Unable to stop"
                        ))
                    ) {
                        throw he
                    }
                } catch (e: Throwable) {
                    // Only throwables that are not RuntimeException reach this log. A
                    // RuntimeException that fails the check above falls through to the return
                    // without being logged.
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e)
                }
                return
            }

            5 -> {
                val asyncLoadTask = c as AsyncLoadTask
                val res = b
                // The cancelled flag picks which loader callback gets the result. Either way the
                // status then becomes FINISHED, so a cancelled task also ends as finished.
                if (asyncLoadTask.cancelled.get()) {
                    asyncLoadTask.loader.dispatchOnCancelled(asyncLoadTask, res)
                } else {
                    asyncLoadTask.loader.dispatchOnLoadComplete(asyncLoadTask, res)
                }
                asyncLoadTask.status = Status.FINISHED
                return
            }

            6 -> {
                val schedule = WorkManagerHolder.get()
                val tagId = WorkSpecScheduler.logTagId
                // b must be a WorkSpec, which is wrapped in a one-element array for the
                // scheduler's vararg schedule call.
                val workSpec = b as WorkSpec
                val arrayResult = arrayOf(workSpec)
                String.format("Scheduling work %s", workSpec.id)
                schedule.debug()
                (c as WorkSpecScheduler).scheduler.schedule(*arrayResult)
                return
            }

            7 -> {
                for (trackedWorkSpec in b as List<TrackedWorkSpec>) {
                    // The source state is read again for each tracked spec, so each one gets the
                    // value current at its own turn. An empty list does nothing.
                    val state = (c as WorkSpecSource).currentState
                    trackedWorkSpec.currentValue = state
                    trackedWorkSpec.updateCallback(trackedWorkSpec.callback, state)
                }
                return
            }

            8 -> {
                // The finally block advances the executor to its next task even when c throws, so
                // one failing task cannot stall the serial queue. The exception still propagates
                // after scheduleNext.
                val executor = b
                try {
                    (c as Runnable).run()
                } finally {
                    (executor as SerialTaskExecutor).scheduleNext()
                }
                return
            }

            9 -> {
                val worker = c as ConstraintTrackingWorker
                // The check of worker.k and the call on worker.r both run under the lock on
                // worker.i, so both see the same value of k.
                synchronized(worker.i) {
                    if (worker.k) {
                        worker.r.j(RetryResult())
                    } else {
                        worker.r.l(b as ResultFuture?)
                    }
                }
                return
            }

            // THREAD_PRIORITY_DEFAULT is 0 and THREAD_PRIORITY_BACKGROUND is 10, so the current
            // thread runs at priority 10 before b runs. The priority is not restored afterwards,
            // and b must not be null.
            10 -> Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT + Process.THREAD_PRIORITY_BACKGROUND)
                .also { (b as Runnable?)!!.run() }

            11 -> {
                val paperworks = c as GlideTaskHolder
                // When network use is forbidden, the policy is set before b runs, so a network
                // call inside the request crashes the process. The policy stays on the thread
                // after the request.
                if (paperworks.preventNetworkOperations) {
                    StrictMode.setThreadPolicy(
                        StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build()
                    )
                }
                try {
                    (b as Runnable).run()
                } catch (t: Throwable) {
                    // 26 ignores the throwable, 27 logs it, any other strategy rethrows it
                    when ((paperworks.uncaughtThrowableStrategy as GlideConfig).kind) {
                        26 -> {
                        }

                        // Strategy 27 also depends on ERROR logging being enabled for this tag.
                        // Without it, the throwable is dropped just as with strategy 26.
                        27 -> if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
                            Log.e("GlideExecutor", "Request threw uncaught throwable", t)
                        }

                        else -> throw RuntimeException("Request threw uncaught throwable", t)
                    }
                }
                return
            }

            12 -> {
                // The main-thread check runs first. After that, hardware bitmaps are allowed, the
                // observer is marked drawn, the draw listener in b is unregistered so it does not
                // fire again, and the pending entries are cleared.
                val hardwareState = HardwareBitmapState.getInstance().also { ThreadChecks.assertMainThread() }
                hardwareState.hardwareAllowed.set(true)
                val aVar = c as FirstFrameObserver
                aVar.state.drawn = true
                val vtoListener = b as ViewTreeObserver.OnDrawListener?
                aVar.view.viewTreeObserver.removeOnDrawListener(vtoListener)
                aVar.state.pending.clear()
                return
            }

            13 -> {
                val messageRequests = b as TooltipRequest?
                val holder = c as ViewModelHolder
                // Queues the tooltip request, which may be null, on the holder's tooltip queue.
                holder.tooltips.enqueue(messageRequests)
                return
            }


            16 -> {
                val pvPairs = c as ProfileStore
                // The whole encrypt-and-store sequence holds the local profile's own lock, so no
                // other holder of that lock can change the profile halfway through.
                synchronized(pvPairs.localProfile) {
                    val pvPairs2 = pvPairs.localProfile
                    var hasNonPrimitives = true
                    // Each listed key holding a String is replaced in place by its encrypted form,
                    // so the in-memory profile keeps the encrypted value afterwards. Non-String
                    // values are left alone. A null from encrypt keeps the plain value and sets
                    // hasNonPrimitives to false.
                    for (key in ProfileConstants.encryptedProfileKeys as HashSet<String>) {
                        if (pvPairs2.get(key) != null) {
                            val obj = pvPairs2.get(key)
                            if (obj is String) {
                                val encrypted = pvPairs.crypto.encrypt(obj, key)
                                if (encrypted == null) {
                                    hasNonPrimitives = false
                                    continue
                                }
                                pvPairs2.put(key, encrypted)
                            }
                        }
                    }
                    val profileToPost = JSONObject(pvPairs2)
                    // If any encryption returned null, the encryption flag is updated with the
                    // value 2 before the profile is stored.
                    if (!hasNonPrimitives) {
                        EncryptionUtils.updateEncryptionFlag(pvPairs.context, pvPairs.config, 2, pvPairs.crypto)
                    }
                    // The JSON built from the profile is stored under the id in b, and the verbose
                    // log reports the status storeProfile returned.
                    val status = pvPairs.database.storeProfile(b as String?, profileToPost)
                    val logger = pvPairs.config.getLogger()
                    val accountId = pvPairs.config.accountId
                    val message = "Persist Local Profile complete with status " + status + " for id " + (b as String?)
                    CleverTapLogger.verbose(message)
                }
                return
            }

            17 -> {
                val binder = c as InboxBinder
                // The did-show report runs only while the new-message indicator is visible. After
                // the check, the indicator is hidden and message.w is set in every case, so a
                // later run with the same holder skips the report.
                if ((binder.viewHolder as InboxView).newMessageIndicator.visibility == View.VISIBLE) {
                    val adapter = b as InboxFragment
                    val position = binder.position
                    var activityRef: InboxMessageListener? = null
                    try {
                        // Any failure while reading the listener reference is swallowed, and the
                        // code then treats the listener as absent.
                        activityRef = adapter.listenerRef.get() as InboxMessageListener?
                    } catch (t: Throwable) {
                    }
                    if (activityRef == null) {
                        CleverTapLogger.trace()
                    }
                    if (activityRef != null) {
                        CleverTapLogger.trace()
                        adapter.activity!!.baseContext
                        val message = adapter.messages.get(position) as CTInboxMessage
                        val activity = activityRef as CTInboxActivity
                        val shownId = message.x
                        CleverTapLogger.trace()
                        CleverTapLogger.trace()
                        val client = activity.y()
                        if (client != null) {
                            val controller = client as InboxController
                            // The did-show handling is handed to the async executor for the
                            // controller's config under the name handleMessageDidShow, rather than
                            // run on this thread.
                            TaskExecutors.forConfig(controller.state.config).asyncTask().execute(
                                "handleMessageDidShow",
                                InboxTask(1, controller, message, null)
                            )
                        }
                    }
                }
                (binder.viewHolder as InboxView).newMessageIndicator.visibility = View.GONE
                (binder.message as CTInboxMessage).w = true
                return
            }

            18 -> {
                val inboxLogger = (c as TaskCallbackRunner).listener as InboxLogger
                val exception = b as Exception?
                val logLevel = InboxController.logLevel
                val infoLevel = CleverTapAPI.LogLevel.INFO
                return
            }

            19 -> {
                val threadHolder = c as ThreadTracker
                // Records the running thread's id before b starts, so the tracker holds this
                // thread's id for the whole time b runs.
                threadHolder.threadId = Thread.currentThread().id
                (b as Runnable).run()
                return
            }

            20 -> (c as PdfController).pdfView.o(b as PageEvent?)

            21 -> {
                val pdf = (c as PdfController).pdfView
                val ex = b as PageRenderingException
                // Only logs the failure, taking the page number and the cause from the exception
                // in b.
                Log.e("PDFView", "Cannot open page " + ex.page, ex.cause)
                return
            }

            22 -> {
                val services = b
                val futureToServiceListener = c as FutureCallbackWrapper
                val future = services as Future<*>
                // An ExecutionException is unwrapped, so onFailure receives its cause.
                // RuntimeException and Error are passed on as they are. onSuccess runs only when
                // no exception was thrown.
                val result = try {
                    com.google.common.util.concurrent.b_2.b(future)
                } catch (ee: ExecutionException) {
                    futureToServiceListener.onFailure(ee.cause)
                    return
                } catch (re: RuntimeException) {
                    futureToServiceListener.onFailure(re)
                    return
                } catch (he: Error) {
                    futureToServiceListener.onFailure(he)
                    return
                }
                futureToServiceListener.onSuccess(result)
                return
            }

            23 -> {
                val manager = (c as b_2).b as ScanCaptureManager
                val barcode = b as BarcodeResultHolder
                val returnImagePath = manager.returnImagePath
                val activity = manager.activity
                var imagePath: String? = null
                // The image is written only when returnImagePath is set. An IOException is only
                // logged and leaves imagePath null, so the intent then has no
                // SCAN_RESULT_IMAGE_PATH extra.
                if (returnImagePath) {
                    val bitmap = barcode.getBitmap()
                    try {
                        val file = File.createTempFile("barcodeimage", ".jpg", activity.cacheDir)
                        val stream = FileOutputStream(file)
                        // JPEG quality 100 is the highest setting, so the image file is as large
                        // as this format allows.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                        stream.close()
                        imagePath = file.absolutePath
                    } catch (e: IOException) {
                        Log.w("k", "Unable to create temporary file and store bitmap! $e")
                    }
                }
                val intent = Intent("com.google.zxing.client.android.SCAN")
                intent.addFlags(524288)
                intent.putExtra("SCAN_RESULT", barcode.result.text)
                val scanResult = barcode.result
                intent.putExtra("SCAN_RESULT_FORMAT", scanResult.format.toString())
                val rawBytes = scanResult.rawBytes
                // Missing or empty raw bytes are left out of the intent instead of sent as an
                // empty array.
                if (rawBytes != null && rawBytes.size > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes)
                }
                val metadata: Map<*, *>? = scanResult.metadata
                if (metadata != null) {
                    val type = ResultMetadataType.UPC_EAN_EXTENSION
                    if (metadata.containsKey(type)) {
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", metadata[type]!!.toString())
                    }
                    val orientation = metadata[ResultMetadataType.ORIENTATION] as Number?
                    if (orientation != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.toInt())
                    }
                    val errorCorrectionLevel = metadata[ResultMetadataType.ERROR_CORRECTION_LEVEL] as String?
                    if (errorCorrectionLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", errorCorrectionLevel)
                    }
                    // Byte segments become numbered extras in iteration order. For example, two
                    // segments become SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1.
                    val segments = metadata[ResultMetadataType.BYTE_SEGMENTS] as Iterable<ByteArray>?
                    if (segments != null) {
                        var index = 0
                        for (segment in segments) {
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_$index", segment)
                            index++
                        }
                    }
                }
                if (imagePath != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", imagePath)
                }
                // The result code -1 equals Activity.RESULT_OK. The manager is closed only after
                // the result is set.
                activity.setResult(-1, intent)
                manager.close()
                return
            }

            24 -> {
                val task = c as CancelableTask
                // Posts a ViewDispatcher wrapping this same runnable only while the task is
                // active. Once the task is inactive, this branch does nothing.
                if (task.active) {
                    task.handler.post(ViewDispatcher(this, 3))
                }
                return
            }

            // Tags 25 to 28 only throw, on whatever thread runs this task. Here the transformation
            // key in b goes into the message and the exception in c becomes the cause.
            25 -> throw RuntimeException(
                "Transformation " + (b as Transformation).key() + " crashed with exception.",
                c as RuntimeException?
            )

            26 -> throw AssertionError("Unknown handler message received: " + (b as Message).what)
            // Wraps the exception in b so it surfaces as an unchecked throw from run().
            27 -> throw RuntimeException(b as Exception?)
            28 -> throw AssertionError("Unhandled stats message." + (b as Message).what)
            else -> (c as EventEmitter).dispatch(b as EventItem?)
        }
    }

    /**
     * Only tag 22 has a custom form: an entry holding the callback in c is linked after helper.c,
     * which then points to it, before the helper renders the string. Every other tag uses Object's
     * toString.
     */
    override fun toString(): String {
        when (a) {
            22 -> {
                val helper = m_2.q(this)
                val callback = c as FutureCallbackWrapper
                val entry = ToStringEntry()
                helper.c.next = entry
                helper.c = entry
                entry.value = callback
                return helper.toString()
            }

            else -> return super.toString()
        }
    }
}
