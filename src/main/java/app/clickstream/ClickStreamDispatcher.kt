/*
 * Buffers click-stream events in a disk-backed queue and uploads them in batches. The constructor
 * starts a background HandlerThread and binds a PageInstrumentationHandler to this dispatcher.
 * createQueue must run before enqueue or sendQueuedPayloads, because both read the lateinit
 * payloadQueue. enqueue caps the file at 1000 entries by dropping the oldest, and once five or
 * more are stored it calls sendQueuedPayloads. That method wraps every stored payload with device,
 * user and app details from the CompositeProvider and posts them through InstrumentationAPI,
 * removing entries only after a successful response.
 */
package app.clickstream

import android.content.Context
import android.net.ConnectivityManager
import android.os.HandlerThread
import android.os.Process
import app.crashreport.CrashlyticsInstance
import app.feedback.model.AppDetails
import app.feedback.model.DeviceDetails
import app.feedback.model.InstrumentationData
import app.feedback.model.UserDetails
import com.alsabex.instrumentation.InstrumentationAPIException
import com.alsabex.instrumentation.PageInstrumentationCore.PageInstrumentationHandler
import com.alsabex.instrumentation.service.InstrumentationAPI
import com.alsabex.instrumentation.service.model.ClickStreamInfo
import com.squareup.tape2.QueueFile
import crashcore.ReportTask
import logging.Logger
import okhttp3.ResponseBody
import provider.CompositeProvider
import retrofit2.Call
import retrofit2.Response
import java.io.File
import java.io.IOException

class ClickStreamDispatcher(val context: Context, private val instrumentationService: InstrumentationAPI, private val dataProvider: CompositeProvider) {
    lateinit var payloadQueue: EventQueue
    private val converter = ClickStreamInfoConverter()
    /**
     * Holds how many payloads were peeked for the current upload, which is the count a successful
     * upload removes from the queue head; enqueue resets it to zero before it triggers a send.
     */
    private var pendingCount = INITIAL_COUNT
    val handler: PageInstrumentationHandler

    companion object {
        const val INITIAL_COUNT = 0
    }

    init {
        val handlerThread = HandlerThread("PageInstrumentationDispatcher", Process.THREAD_PRIORITY_BACKGROUND)
        handlerThread.start()
        // The looper exists because the thread was started just above, so messages sent to this
        // handler are processed on that background thread.
        handler = PageInstrumentationHandler(handlerThread.looper!!, this)
    }

    /**
     * Opens or creates the tape2 QueueFile at filesDir/ci-instrument-disk-queue/queue-file with
     * the JSON converter; calling it again replaces payloadQueue with a new wrapper over the same
     * file, so stored entries remain.
     */
    fun createQueue() {
        // create dir:
        var dir = File(context.filesDir, "ci-instrument-disk-queue")
        if (!dir.exists()) dir.mkdir()
        // create queue file:
        dir = File(dir, "queue-file")
        payloadQueue = EventQueue(QueueFile.Builder(dir).build(), converter)
    }

    fun enqueue(payload: ClickStreamInfo?) {
        // check for max storage capacity:
        if (payloadQueue.fileQueue.size() >= 1000) {
            // lock queue:
            synchronized(this) {
                // check again in case it was added while synchronizing:
                if (payloadQueue.fileQueue.size() >= 1000) {
                    Logger.info("Queue is at max capacity, removing oldest payload.")
                    // remove oldest payload:
                    try {
                        // Removing one entry from the head frees room so the new payload can be
                        // added without going past 1000 entries.
                        payloadQueue.remove(1)
                    } catch (ex: IOException) {
                        Logger.error("Unable to remove oldest payload from queue.")
                        return  // don't blow out the new payload.
                    }
                }
            }
        }
        try {
            payloadQueue.add(payload)
        } catch (e: IOException) {
            Logger.error("Could not add payload $payload to queue: $payloadQueue")
            return
        }

        val size = payloadQueue.fileQueue.size()
        Logger.debug("Enqueued $payload payload. QSize=$size")

        // check for max queue size:
        if (payloadQueue.fileQueue.size() >= 5) {
            // Example: with four entries stored, the fifth add makes the size 5, so a send is
            // tried; if it is skipped, for instance with no network, every later enqueue tries
            // again while five or more remain.
            pendingCount = INITIAL_COUNT
            sendQueuedPayloads()
        }
    }

    /**
     * Sends the entire contents of the PayloadQueue to the API endpoint.
     */
    fun sendQueuedPayloads() {
        // An empty queue returns before any system service or provider lookup.
        if (payloadQueue.fileQueue.size() <= 0) return

        // only send while a network connection is available:
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // Without a connected active network the batch waits for a later trigger.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) return

        val payloads: MutableList<ClickStreamInfo>? =
            payloadQueue.peek(payloadQueue.fileQueue.size())
        // Peeking the full size reads every stored entry without removing it, and pendingCount
        // records that count for removal after success.
        pendingCount = payloads!!.size

        // The device type is always the fixed label "AndroidApp".
        val deviceDetails = DeviceDetails(
            dataProvider.userInfoProvider.phoneNumber,
            dataProvider.appDeviceDataProvider.deviceIdentifier,
            "AndroidApp"
        )
        val userDetails = UserDetails(
            dataProvider.appSessionProvider.currentSessionId(),
            dataProvider.userInfoProvider.userType
        )
        val appDetails = AppDetails(dataProvider.appDeviceDataProvider.appName,dataProvider.appDeviceDataProvider.appVersion,dataProvider.appDeviceDataProvider.appCountry)

        val instrumentationData = InstrumentationData(
            payloads,
            deviceDetails,
            userDetails,
            appDetails,
            functionalUnit = dataProvider.appDeviceDataProvider.functionalUnit
        )

        // When remote config turns instrumentation off, nothing is sent and nothing is removed, so
        // the queue keeps growing toward its 1000-entry cap.
        if (dataProvider.remoteConfigProvider.isAppInstrumentationEnabled()) {
            try {
                val call: Call<ResponseBody?> =
                    instrumentationService.instrumentData(instrumentationData)
                Logger.info("Send API Request.")
                // execute() blocks the calling thread until a response arrives; network errors
                // throw and are handled by the catch below.
                val response: Response<ResponseBody?> = call.execute()

                if (response.isSuccessful) {
                    Logger.info("API Request Successful.")
                    // lock queue:
                    synchronized(this) {

                        // rebuild queue:
                        createQueue()

                        // remove pending payloads:
                        if (pendingCount > 0) {
                            // Only the pendingCount entries read before the request are removed
                            // from the head of the newly opened queue.
                            payloadQueue.remove(pendingCount)
                        }
                    }
                } else {
                    // record the error response in the crash report log:
                    val crashlytics = CrashlyticsInstance.getInstance()
                    // A non-2xx response is logged as an InstrumentationAPIException message, with
                    // the milliseconds since the reporter's startTime, through a ReportTask on the
                    // reporter's common workers; the payloads stay queued.
                    val logException = InstrumentationAPIException("Error Response :$response")
                    val message = logException.toString()
                    val reporter = crashlytics.core
                    val elapsed = System.currentTimeMillis() - reporter.startTime
                    reporter.workers.common.submit(ReportTask(reporter, elapsed, message, 0))
                }
            } catch (e: Exception) {
                // Any exception from the request is reported the same way, and an
                // IllegalStateException raised while reporting is ignored.
                try {
                    val crashlytics = CrashlyticsInstance.getInstance()
                    val message = e.toString()
                    val reporter = crashlytics.core
                    val elapsed = System.currentTimeMillis() - reporter.startTime
                    reporter.workers.common.submit(ReportTask(reporter, elapsed, message, 0))
                } catch (e: IllegalStateException) {
                }

            }
        }
    }
}
