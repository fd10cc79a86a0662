/*
 * Bundles many unrelated callbacks into one class: each instance carries a selector a and two
 * captured values b and c, and whichever interface method the caller invokes casts b and c to the
 * types that method expects. The methods execute, accept, subscribe and then branch on a to choose
 * a variant, while the other methods ignore it. The callbacks cover token refresh, eSIM screens,
 * event logging and upload, in-app message display, copying to the clipboard, install referrer
 * data, remote config fetch bookkeeping and the realtime config connection. The three constructor
 * fields are the only state, so the caller must pair each selector with b and c of the matching
 * types, or the casts throw ClassCastException.
 */
package androidx.privacysandbox.ads.adservices.java.internal

import accountmodel.AccountInfo
import accounts.AccountSource
import activityresult.ResultCallback
import analytics.Event
import analytics.EventLogger
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.preference.Preference
import auth.TokenResponse
import com.mellano.iot.mobile.esim.sdk.lpa.lui.LuiDownloadLauncherActivity
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.ReferrerDetails
import com.alsabex.api.model.account.PopupModel
import com.alsabex.recaptcha.RecaptchaHelper
import com.alsabex.selfcare.repo.esiminstall.InstallCallback
import com.alsabex.selfcare.repo.network.profile.ProfileRepository
import com.alsabex.selfcare.ui.esim.viewmodel.EsimViewModel
import com.alsabex.selfcare.ui.fragment.InputFragment
import com.alsabex.selfcare.ui.fragment.InputTextWatcher
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
import com.google.firebase.messaging.x_2
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException
import config.FetchHandler
import config.MetadataStore
import config.RealtimeClient
import dispatch.Consumer
import esim.EsimProfile
import esim.EsimResult
import esim.EsimStatus
import futures.CompleterHandler
import inappdisplay.DisplayCallbacks
import inappmodel.DisplayedMessage
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Date
import kotlinx.coroutines.k0_2
import kotlinx.coroutines.y1_2
import listeners.AccountListener
import lpa.LpaSession
import network.ApiService
import network.TokenCallback
import prefs.PreferenceAction
import reactive.Action
import reactive.Emitter
import reactive.OnSubscribe
import session.SessionListener
import session.TokenRefresher
import storage.EventDatabase
import sync.GuardedAction
import tasks.SuccessCallback
import tracking.CoreState
import tracking.Logger
import tracking.ReferrerHandler
import upload.DroppedEventRecorder
import upload.EventUploader

/**
 * An instance is only valid for the role it was built for, because b and c get their types only
 * inside the method that uses them.
 */
class a_2(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
) :
    TokenCallback,
    ResultCallback,
    OnFailureListener,
    SuccessCallback,
    OnSubscribe,
    SessionListener,
    Consumer,
    PreferenceAction,
    CompleterHandler,
    GuardedAction,
    EventLogger,
    FirebaseInAppMessagingDisplay,
    Action,
    Continuation<Any?, Any?> {

    /**
     * Removes c from the collection held in field b of x_2 while holding the x_2 monitor, so other
     * code that locks the same object never sees a half-finished change; the task argument is not
     * read.
     */
    private fun h(task: Task<*>) {
        val topicsMap = b as x_2
        val sender = c as String?
        synchronized(topicsMap) { topicsMap.b.remove(sender) }
    }

    /**
     * Exactly one of callback.onSuccess or callback.onError runs, and both receive the same
     * EsimResult instance.
     */
    override fun onTokenResult(result: TokenResponse) {
        val token = b as TokenRefresher
        val callback = c as InstallCallback

        val error = EsimResult()
        if (result.isSuccessful()) {
            val jwt = result.accessToken
            val network = token.service as ApiService
            val client = network.client
            "Bearer ${jwt}".also { client.headers["Authorization"] = it }
            error.setPayload(result.payload)
            callback.onSuccess(error)
        } else {
            // Copies the failure details from result into the EsimResult before it is passed to
            // onError.
            TokenRefresher.applyError(error, result)
            callback.onError(error)
        }
    }

    /**
     * Finishes the launcher activity whatever ActivityResult comes back; the casts still throw if
     * b or c has the wrong type.
     */
    override fun onResult(o: Any?) {
        val context = b as LuiDownloadLauncherActivity
        val lpaDelegate = c as LpaSession
        val result = o as ActivityResult?
        context.finish()
    }

    /**
     * Sends each event to both loggers in order, b then c; if the first logger throws, the second
     * one is never reached.
     */
    override fun logEvent(eventData: Event) {
        val logger = b as EventLogger
        val logger2 = c as EventLogger
        logger.logEvent(eventData)
        logger2.logEvent(eventData)
    }

    /**
     * A message is shown only when no message is already held in field v; while v is set, a new
     * message and its callbacks are ignored, not queued.
     */
    override fun displayMessage(message: DisplayedMessage, callbacks: DisplayCallbacks) {
        val inAppMessagingDisplay = b as com.google.firebase.inappmessaging.display.a_2
        val activity = c as Activity?
        if (inAppMessagingDisplay.v == null) {
            // Stores the message and callbacks before calling b with the activity, so that call
            // can read them.
            inAppMessagingDisplay.v = message
            inAppMessagingDisplay.w = callbacks
            inAppMessagingDisplay.b(activity)
        }
    }

    /**
     * Selector 14 deletes uploaded events by id; any other selector records counts of dropped
     * events.
     */
    override fun execute(): Any? {
        when (a) {
            14 -> {
                val storageClient = b as EventUploader
                val inAppMessages = c as Iterable<*>
                val source = storageClient.eventStore as EventDatabase
                // An empty iterable skips the statement entirely, so no DELETE with an empty id
                // list is ever built.
                if (inAppMessages.iterator().hasNext()) {
                    val rawQuery = "DELETE FROM events WHERE _id in " + EventDatabase.toIdList(inAppMessages)
                    val db = source.getDatabase()
                    db.compileStatement(rawQuery).execute()
                }
                return null
            }

            else -> {
                val storageClient = b as EventUploader
                val droppedEventsByDate = c as Map<*, *>
                // Each map entry is written in its own transaction with reason INVALID_PAYLOD; for
                // example, a map of two dates yields two separate transactions, and a non-Int
                // value fails the cast.
                for ((key, value) in droppedEventsByDate.entries) {
                    val date = key as String?
                    val count = value as Int
                    val reason = LogEventDropped.Reason.INVALID_PAYLOD
                    val source = storageClient.metricsStore as EventDatabase
                    source.runInTransaction(DroppedEventRecorder(date, count.toLong(), reason))
                }
                return null
            }
        }
    }

    /**
     * Passes payload c, together with the source b, to the listener o1: selector 4 sends account
     * info, 5 a list, 6 a popup, and any other selector a message string.
     */
    override fun accept(o1: Any?) {
        val installId = b as AccountSource?
        val data3 = c
        when (a) {
            4 -> {
                val repository = o1 as AccountListener
                repository.onAccountInfo(installId, data3 as AccountInfo?)
            }

            5 -> {
                val repository = o1 as AccountListener
                repository.onItems(installId, data3 as List<*>?)
            }

            6 -> {
                val repository = o1 as AccountListener
                repository.onPopup(installId, data3 as PopupModel?)
            }

            else -> {
                val repository = o1 as AccountListener
                repository.onMessage(installId, data3 as String?)
            }
        }
    }

    /**
     * Builds a job tied to the resolver and the scope, hands it to the scope through Q(false,
     * true, job), and returns c unchanged to the caller.
     */
    fun d(resolver: androidx.concurrent.futures.b_2): Any? {
        val coroutineScope = b as k0_2
        val job = `CoroutineAdapterKt$asListenableFuture$1$1`(resolver, coroutineScope)

        (coroutineScope as y1_2).Q(false, true, job)
        return c
    }

    /**
     * Copies the text returned by f() on preference c to the clipboard under the label "Push
     * Token"; the confirmation text goes to d_2.a0 before the clip is stored.
     */
    override fun copyPushToken(preference: Preference) {
        val context = b as Context
        val pushTokenPreference = c as Preference

        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Push Token", pushTokenPreference.f())
        com.bumptech.glide.d_2.a0(context, "Push Token Copied!")
        clipboard.setPrimaryClip(clip)
    }

    /**
     * Logs every failure, but calls the callback with null only while the helper is not marked
     * resolved, so a caller that already got a token is not called a second time.
     */
    override fun onFailure(e: Exception) {
        val tokenProvider = b as RecaptchaHelper
        val onTokenReceived = c as (Any?) -> Any?
        RecaptchaHelper.logFailure(e)
        if (!tokenProvider.resolved) {
            onTokenReceived(null)
        }
    }

    /**
     * Passes the view model b and the profile c, either of which may be null, to onStatus together
     * with the new status.
     */
    fun e(e: EsimStatus) {
        val field = b as EsimViewModel?
        EsimViewModel.onStatus(field, c as EsimProfile?, e)
    }

    /**
     * On success, copies the click and install timestamps and the referrer URL into the core state
     * and sets referrerDataSet to true.
     */
    override fun onSuccess(response: Any?) {
        val tracker = b as ReferrerHandler
        val referrerClient = c as InstallReferrerClient?
        val referrerClientResponse = response as ReferrerDetails?
        try {
            // A null response throws here and jumps to the catch block, so none of the metadata
            // fields are written.
            val referrerUrl = referrerClientResponse!!.installReferrer
            (tracker.core as CoreState).metadata.referrerClickTimestamp = referrerClientResponse.referrerClickTimestampSeconds
            (tracker.core as CoreState).metadata.installBeginTimestamp = referrerClientResponse.installBeginTimestampSeconds
            (tracker.core as CoreState).analytics.setInstallReferrer(referrerUrl)
            (tracker.core as CoreState).metadata.referrerDataSet = true
            val logger = (tracker.core as CoreState).config.getLogger()
            val configId = (tracker.core as CoreState).config.id
            val str = "Install Referrer data set [Referrer URL-$referrerUrl]"
            Logger.debug(str)
        } catch (e: NullPointerException) {
            val logger2 = (tracker.core as CoreState).config.getLogger()
            val configId2 = (tracker.core as CoreState).config.id
            val message = e.message
            val str2 =
                "Install referrer client null pointer exception caused by Google Play Install Referrer library - $message"
            Logger.debug(str2)
            // Ends the referrer connection and then clears referrerDataSet, so the referrer counts
            // as not set.
            referrerClient!!.endConnection()
            (tracker.core as CoreState).metadata.referrerDataSet = false
        }
    }

    override fun subscribe(o: Emitter) {
        when (a) {
            8 -> {
                val requestId = b as String?
                val biometricData = c as ProfileRepository
                val value = if (requestId != null) {
                    // Prefers a non-empty b and falls back to the stored "request_id" otherwise;
                    // for example, b = "r1" emits "r1", while b = "" or null emits the stored
                    // value.
                    requestId.takeIf { it.length > 0 } ?: biometricData.preferences.getString("request_id")
                } else biometricData.preferences.getString("request_id")
                o.onNext(value)
            }

            else -> {
                val view = b as EditText
                val fragment = c as InputFragment
                // Emits nothing now; the watcher receives the emitter and fragment, so later
                // emissions depend on text changes in the view.
                view.addTextChangedListener(InputTextWatcher(fragment, o))
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        when (a) {
            // Selectors 19 and 20 do their side work and return the same task, so the chain keeps
            // the original result.
            19 -> {
                h(task)
                return task
            }

            20 -> {
                val remoteConfig = b as FetchHandler
                val now = c as Date?
                if (task.isSuccessful) {
                    val metadataClient = remoteConfig.metadataStore
                    synchronized(metadataClient.lock) {
                        metadataClient.prefs.edit()
                            .putInt("last_fetch_status", -1).putLong(
                                "last_fetch_time_in_millis",
                                now!!.time,
                            ).apply()
                    }
                } else {
                    val exception = task.exception
                    if (exception != null) {
                        // A throttled fetch stores status 2 and any other failure stores 1; a
                        // failed task with a null exception writes nothing.
                        if (exception is FirebaseRemoteConfigFetchThrottledException) {
                            val metadataClient2 = remoteConfig.metadataStore
                            synchronized(metadataClient2.lock) {
                                metadataClient2.prefs.edit()
                                    .putInt("last_fetch_status", 2).apply()
                            }
                        } else {
                            val metadataClient3 = remoteConfig.metadataStore
                            synchronized(metadataClient3.lock) {
                                metadataClient3.prefs.edit()
                                    .putInt("last_fetch_status", 1).apply()
                            }
                        }
                    }
                }
                return task
            }

            21 -> {
                val remoteConfig = b as FetchHandler
                val inAppMessageImpressions = c as Map<String, String>?
                val update = remoteConfig.fetch(0L, task, inAppMessageImpressions)

                return update
            }

            else -> {
                val configFetchHandler = b as RealtimeClient
                val httpURLConnectionTask = c as Task<HttpURLConnection>?

                var httpURLConnection: HttpURLConnection? = null
                var responseCode: Int? = null
                try {
                    // A failed connection task becomes an IOException; responseCode stays null, so
                    // the finally block treats the attempt as retryable.
                    if (!httpURLConnectionTask!!.isSuccessful) {
                        throw IOException(httpURLConnectionTask.exception)
                    }
                    synchronized(configFetchHandler) {
                        configFetchHandler.inProgress = true
                    }
                    httpURLConnection = httpURLConnectionTask.result
                    responseCode = httpURLConnection!!.responseCode
                    // A 200 response resets retriesRemaining to 8 and the backoff before the
                    // stream is opened and listened to.
                    if (responseCode == 200) {
                        synchronized(configFetchHandler) {
                            configFetchHandler.retriesRemaining = 8
                        }
                        configFetchHandler.backoff.setBackoff(0, MetadataStore.RESET_TIME)
                        configFetchHandler.openStream(httpURLConnection).listen()
                    }
                } catch (e: IOException) {
                    // Handled below: the finally block either retries or reports the HTTP error.
                } finally {
                    // Runs on every path, including a failed task, in which case closeConnection
                    // receives null; inProgress is cleared only after the connection is closed.
                    RealtimeClient.closeConnection(httpURLConnection)
                    synchronized(configFetchHandler) {
                        configFetchHandler.inProgress = false
                    }
                    // A null code counts as retryable and updates the backoff from the current
                    // clock time; a 200 also leads to retry, and any other code that isRetryable
                    // rejects goes to propagateError.
                    val shouldRetry = responseCode == null || RealtimeClient.isRetryable(responseCode)
                    if (shouldRetry) {
                        configFetchHandler.updateBackoff(Date(configFetchHandler.clock.currentTimeMillis()))
                    }
                    if (shouldRetry || responseCode == 200) {
                        configFetchHandler.retry()
                    } else {
                        val message = String.format(
                            "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                            responseCode,
                        )
                        // For 403, the message is read from the server's error stream; any other
                        // code uses the formatted text, for example "...HTTP status code: 400".
                        val errorMessage = if (responseCode == 403) {
                            RealtimeClient.readErrorMessage(httpURLConnection!!.errorStream)
                        } else {
                            message
                        }
                        configFetchHandler.propagateError(
                            FirebaseRemoteConfigServerException(
                                responseCode!!,
                                errorMessage,
                                FirebaseRemoteConfigException.Code.CONFIG_UPDATE_STREAM_ERROR,
                            ),
                        )
                    }
                }
                // Always returns an already completed task with a null result; the outcome is
                // reported through retry or propagateError instead.
                return Tasks.forResult(null)
            }
        }
    }
}
