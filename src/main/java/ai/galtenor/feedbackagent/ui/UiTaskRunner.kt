package ai.galtenor.feedbackagent.ui

import android.content.Intent
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.x0_2
import androidx.room.InvalidationTracker

import app.ui.boost.BoostAddonItem
import app.ui.boost.BoostDialogListener
import app.callback.MultiCallback
import app.databinding.FragmentPagerNotificationBinding
import events.EventService
import eventstore.EventStore
import app.clevertap2.MainThreadPoster
import input.ClickGate
import input.HoverTextView
import logging.Logger as Logger2
import metadata.MetadataSection
import metadata.SessionMetadata
import nav.Navigator
import ui.state.BaseLoadViewModel
import task.ResultTask
import toggle.ToggleState
import util.LogHelper
import util.StreamUtils
import app.variables.VariableUpdateHandler

import com.alsabex.selfcare.AffinityFinisher
import com.alsabex.selfcare.SessionTracker
import com.alsabex.selfcare.help.IntlHelpFragment
import com.alsabex.selfcare.ui.dialog.CurrentBillPayDialog
import com.alsabex.selfcare.ui.esim.ESimInstallActivity
import com.alsabex.selfcare.ui.esim.EsimManualInstallFragment
import com.alsabex.selfcare.ui.esim.EsimQRInstallFragment
import com.alsabex.selfcare.ui.esim.viewmodel.EsimInstallationViewModel
import com.alsabex.selfcare.ui.widget.ServerOption
import com.alsabex.selfcare.v2.login.LoginEventToggle

import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.m0_2

import java.io.InputStream
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.function.Consumer

// Runs one of several deferred tasks on [target]; [kind] selects the task.
class UiTaskRunner(val target: Any, val kind: Int) : Runnable {

    // Posts every pending update and every registered entry, then clears the registered entries.
    private fun releaseEntries() {
        // Each lock is held only while its own collection is walked, so the two collections are
        // never locked at the same time.
        val self = target as VariableUpdateHandler
        synchronized(self.pendingUpdates) {
            for (it in self.pendingUpdates) {
                MainThreadPoster.post(it)
            }
        }
        // Registered listeners are cleared once posted, so each one is posted at most once.
        // Pending updates are left in place and get posted again on the next run.
        synchronized(self.registeredListeners) {
            for (it in self.registeredListeners) {
                MainThreadPoster.post(it)
            }
            self.registeredListeners.clear()
        }
    }

    override fun run() {
        when (kind) {
            0 -> {
                // Exceptions are printed and swallowed so this task never throws on the thread
                // that runs it.
                try {
                    (target as ScreenRecorderController).finishRecordingAndOpenScreen()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            1 -> {
                val self = target as ThankYouActivity
                self.finish()
            }

            3 -> {
                val self = target as x0_2
                // ON_STOP below needs c to be set, so when both counts are zero this block must
                // run first for pause and stop to go out in the same pass.
                if (self.b == 0) {
                    self.c = true
                    self.g.f(Lifecycle.Event.ON_PAUSE)
                }
                if (self.a == 0 && self.c) {
                    self.g.f(Lifecycle.Event.ON_STOP)
                    self.d = true
                }
            }

            4 -> InvalidationTracker.a(target as InvalidationTracker)
            5 -> {
                StreamUtils.closeStream(target as InputStream)
            }

            6 -> {
                val self = target as com.airbnb.lottie.b_2
                val semaphore = self.c0
                val callback = self.I
                if (callback != null) {
                    try {
                        semaphore.acquire()
                        callback.setProgress(self.b.c())
                    } catch (unused: InterruptedException) {
                    } finally {
                        semaphore.release()
                    }
                }
            }

            7 -> {
                val self = target as ResultTask<Any?>
                val result = self.result
                // With no result yet, nothing is notified.
                if (result != null) {
                    val value = result.value
                    if (value != null) {
                        synchronized(self) {
                            // Notify over a copy of the listener set.
                            for (listener in ArrayList(self.successListeners)) {
                                listener.onResult(value)
                            }
                        }
                        // A value means success, so failure listeners are skipped.
                        return
                    }
                    val error = result.exception
                    synchronized(self) {
                        val listeners = ArrayList(self.failureListeners)
                        // With no failure listener the error is logged instead of being lost.
                        if (listeners.isEmpty()) {
                            LogHelper.warn("Lottie encountered an error but no failure listener was added:", error)
                        } else {
                            for (listener in listeners) {
                                listener.onResult(error)
                            }
                        }
                    }
                }
            }

            8 -> {
                val self = target as SessionTracker
                Logger2.instance.log("onBg: runnableCloseApp")
                val application = self.application
                // Listeners run before onTerminate, and System.gc() runs last, after the teardown.
                application.listeners.forEach(AffinityFinisher())
                application.onTerminate()
                System.gc()
            }

            9 -> IntlHelpFragment.runDeferred(target as IntlHelpFragment)
            10 -> {
                val self = target as CurrentBillPayDialog
                self.setResult(1908, Intent())
                self.finish()
            }

            11 -> {
                val self = target as BoostAddonItem
                self.listener?.let {
                    val listener = it as BoostDialogListener
                    val context = listener.dialog
                    // The follow-up is posted before finish() and fires 400 ms later, so it runs
                    // after the dialog has started finishing.
                    context.handler.postDelayed(android.support.v4.media.i_2(14, listener, self.model), 400L)
                    context.finish()
                }
            }

            12 -> {
                val self = target as EsimManualInstallFragment
                self.binding.messageView.setVisibility(8)
                BaseLoadViewModel.updateLoading(self.loginViewModel, false, LoginEventToggle(), 1)
                EsimInstallationViewModel.logEvent(
                    self.viewModel,
                    "esim_manual_continue_click", "click", null, null, null, "activation_code", 28
                )
                if (self.requireActivity() is ESimInstallActivity) {
                    val accountHome = Intent()
                    val activity = self.requireActivity()
                    self.phoneNumberFormatter.update()
                    Navigator.setHomeTarget(activity, accountHome)
                    accountHome.addFlags(335577088)
                    self.startActivity(accountHome)
                    val requireActivity = self.requireActivity()
                    requireActivity.setResult(-1)
                    requireActivity.finish()
                }
            }

            13 -> {
                val self = target as EsimQRInstallFragment
                // The fragment may no longer have a view or context by the time this runs; then
                // nothing happens.
                if (self.view != null && self.context != null) {
                    val fragmentBinding = self.binding
                    fragmentBinding.messageView.setVisibility(8)
                    val viewModel = self.loginViewModel
                    BaseLoadViewModel.updateLoading(viewModel, false, LoginEventToggle(), 1)
                    EsimInstallationViewModel.logEvent(
                        self.viewModel, "esim_manual_continue_click", "click", null, null, null, "qr", 28
                    )
                    if (self.requireActivity() is ESimInstallActivity) {
                        val intent = Intent()
                        val activity = self.requireActivity()
                        self.phoneNumberFormatter.update()
                        Navigator.setHomeTarget(activity, intent)
                        intent.addFlags(335577088)
                        // The home screen is started before this activity finishes, so the task
                        // still has a screen in front.
                        self.startActivity(intent)
                        val requireActivity2 = self.requireActivity()
                        requireActivity2.setResult(-1)
                        requireActivity2.finish()
                    }
                }
            }

            14 -> {
                val self = target as FragmentPagerNotificationBinding
                val tabLayout = self.tabLayout
                tabLayout.m(tabLayout.i(1), true)
            }

            15 -> {
                val self = target as ServerOption.ServerType
                val listeners = ServerOption.serverTypeListeners
                // This loops over the shared list directly, so a listener must not add or remove
                // listeners while it is called.
                for (consumer in listeners as ArrayList<Consumer<ServerOption.ServerType>>) {
                    consumer.accept(self)
                }
            }

            16 -> releaseEntries()
            17 -> {
                val self = target as EventService
                (self.store as EventStore).submit(MultiCallback(self, 24))
            }

            18 -> {
                val self = target as CarouselLayoutManager
                self.y()
            }

            20 -> {
                val self = target as com.google.android.material.bottomsheet.f_2
                self.c = false
                val behavior = self.e as SideSheetBehavior<*>
                val dragHelper = behavior.r
                if (dragHelper != null && dragHelper.settle()) {
                    self.a(self.b)
                } else if (behavior.k == 2) {
                    behavior.f(self.b)
                }
            }

            21 -> (target as HoverTextView).setActive(true)
            22 -> {
                val self = target as ClickGate
                val open = self.textView.isPopupShowing
                // updateState gets the new value while popupShowing still holds the old one, so it
                // can compare the two.
                self.updateState(open)
                self.popupShowing = open
            }

            23 -> {
                val self = target as TextInputLayout
                self.d_3.requestLayout()
            }

            24 -> {
                val self = target as SessionMetadata
                var flush = false
                var value: String? = null
                // The mark is read and cleared in one locked step, so a value set at the same time
                // is either flushed here or marks the field again.
                synchronized(self.pendingValue) {
                    if (self.pendingValue.isMarked) {
                        value = self.pendingValue.reference
                        self.pendingValue.set(value, false)
                        flush = true
                    }
                }
                // The store is written outside the lock, so a slow write never blocks callers that
                // set a new value.
                if (flush) {
                    self.store.writeValue(self.id, value)
                }
            }

            25 -> {
                val self = target as MetadataSection
                // The pending write is cleared before the snapshot is taken.
                self.pendingWrite.set(null)

                var snapshot: Map<String, String>? = null
                // Locks are taken as section first, then attributes. Any other code that locks
                // both needs the same order.
                synchronized(self) {
                    if (self.attributesRef.isMarked) {
                        val attributes = self.attributesRef.reference
                        synchronized(attributes) {
                            // The copy gives writeMap a fixed map that later edits to attributes
                            // cannot change.
                            snapshot =
                                Collections.unmodifiableMap(HashMap(attributes.entries))
                        }
                        self.attributesRef.set(self.attributesRef.reference, false)
                    }
                }
                // When nothing was marked, no write happens.
                snapshot?.let { values ->
                    self.metadata.store.writeMap(values, self.metadata.id, self.isInternal)
                }
            }

            26 -> {
                val self = target as ToggleState
                // This can only switch active off, never on. For example, active=true and
                // blocked=true gives false.
                if (self.active) {
                    self.active = !self.blocked
                } else {
                    self.active = false
                }
            }

            27 -> (target as com.google.firebase.installations.a_2).a(false)
            28 -> {
                val self = target as com.google.firebase.messaging.z_2
                synchronized(self.d) {
                    val editor = self.a.edit()
                    val key = self.b
                    val builder = StringBuilder()
                    // Every item is followed by the separator, including the last: items "x","y"
                    // with c="," give "x,y,".
                    for (item in self.d) {
                        builder.append(item)
                        builder.append(self.c)
                    }
                    // commit() writes synchronously while d is locked, so the stored string
                    // matches d at that moment.
                    editor.putString(key, builder.toString()).commit()
                }
            }

            else -> {
                val self = target as m0_2
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + self.a.action + " finishing."
                )
                // The task is completed with null so whatever waits on it is released, even though
                // processing is unfinished.
                self.b.trySetResult(null)
            }
        }
    }
}
