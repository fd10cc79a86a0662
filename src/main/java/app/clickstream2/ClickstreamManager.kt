/*
 * Buffers clickstream events in a file-backed queue and uploads them in one batch over HTTP.
 * enqueue stores each non-null event, triggers instrument once five or more are waiting, and drops
 * one entry when the queue reaches 1000. instrument reads the queued entries without removing
 * them, wraps them with device, user and app details into a single payload, posts it, and clears
 * the queue only on a successful response. Trimming and clearing both run under a lock on this
 * manager.
 */
package app.clickstream2

import android.content.Context
import android.net.ConnectivityManager
import android.os.HandlerThread
import android.os.Process
import com.alsabex.instrumentation.R
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import app.network.AuthInterceptor
import app.clickstream.EventQueue
import com.squareup.tape2.QueueFile
import app.kafka.KafkaClickstreamClient
import logging.Logger2
import provider.CompositeProvider
import app.telemetry.AppDetails
import app.telemetry.ClickstreamEnvelope
import app.telemetry.ClickstreamV2Info
import app.telemetry.DeviceDetails
import app.telemetry.InstrumentationPayload
import app.telemetry.InstrumentationRecord
import app.telemetry.UserDetails
import java.io.File
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

internal class ClickstreamManager (
    private val context: Context,
    private val dataProvider: CompositeProvider,
    chucker: AuthInterceptor,
    http: HttpLoggingInterceptor,
    private val staging: Boolean,
    country: String,
    baseUrl: String
) {

    /**
     * Pretty-printing Gson, used both for debug logging and for the request body sent by
     * instrument.
     */
    private val gson: Gson = GsonBuilder().setPrettyPrinting().create()

    /**
     * The queue file lives in a folder, named by a string resource, under the app's private files
     * directory. The folder is created if missing, and entries persist between runs.
     */
    private val queue: EventQueue = run {
        val serializer = ClickStreamInfoConverter()

        val baseDir = context.filesDir
        val folder = context.getString(R.string.ci_instrument_folder)
        val fileDir = File(baseDir, folder).also {
            if (!it.exists()) {
                it.mkdir()
            }
        }
        val fileName = context.getString(R.string.ci_instrument_file_v2)
        val file = File(fileDir, fileName)

        // Build a file queue in the file system
        QueueFile.Builder(file)
            .build()
            .let {
                EventQueue(it, serializer)
            }
    }

    private val client = KafkaClickstreamClient(
        country,
        baseUrl,
        chucker,
        http
    )

    /**
     * Starts a background-priority HandlerThread and attaches a DispatchHandler to its looper, so
     * messages that handler receives run enqueue and instrument on that thread rather than the
     * caller's.
     */
    init {
        val messenger = HandlerThread(
            "ClickstreamV2Dispatcher",
            Process.THREAD_PRIORITY_BACKGROUND
        ).let {
            it.start()
            it.looper
        }
        DispatchHandler(messenger, this)
    }

    fun enqueue(data: ClickstreamV2Info?) {
        data?.let {
            // Example: with five entries waiting, the next event first triggers a send. On success
            // the queue is emptied and the new event becomes its only entry; otherwise all six
            // stay.
            if (queue.count() >= INSTRUMENT_LIMIT) {
                instrument()
            }
            // While offline, sends return early and the queue grows. At 1000 entries one is
            // removed before adding, so the size holds at 1000.
            if (queue.count() == QUEUE_SIZE_LIMIT) {
                // Remove oldest one to make space
                synchronized(this) {
                    queue.remove(1)
                }
            }
            queue.enqueue(it)
            Logger2.tag(TAG)
            Logger2.debug(
                "Enqueue %s",
                gson.toJson(data)
            )
        }
    }

    /*
     * Sends the queued events when a network is connected and clears the queue
     * once the server accepts them.
     */
    fun instrument() {
        // Returns without sending when the queue is empty or no connected network is found, and
        // entries stay queued for a later attempt.
        if (queue.count() == INITIAL_COUNT) {
            return
        }

        val connectivityManager = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val network = connectivityManager?.activeNetworkInfo
        if (network == null || !network.isConnected) {
            return
        }
        val env = if (staging) "staging" else "production"
        // peek reads the entries but leaves them queued, so a failed send loses nothing.
        val events = queue.peek(queue.count())

        InstrumentationPayload(
            clickStreamRecordV2 = events
                .asIterable()
                .let {
                    val device = DeviceDetails(
                        deviceId = dataProvider
                            .appDeviceDataProvider
                            .getDeviceId()
                    )

                    val user = UserDetails(
                        sid = dataProvider
                            .appSessionProvider
                            .getSessionId(),
                        userType = dataProvider
                            .userInfoProvider
                            .getUserType(),
                        uid = dataProvider
                            .userInfoProvider
                            .getUserId()
                    )

                    val app = AppDetails(
                        club = dataProvider
                            .appDeviceDataProvider
                            .getAppCountry(),
                        appVersion = dataProvider
                            .appDeviceDataProvider
                            .getAppVersion(),
                        appName = dataProvider
                            .appDeviceDataProvider
                            .getAppName(),
                        env = env
                    )

                    // Drops entries whose event is null, such as placeholders from a failed read.
                    // A later successful clear still removes them from disk.
                    val envs = it
                        .filter {info -> info.event != null }

                    ClickstreamEnvelope(device, user, app, envs)
                }.let {
                    InstrumentationRecord(it)
                }.let {
                    listOf(it)
                }
        ).also {
            Logger2.tag(TAG)
            Logger2.debug(
                "Instrument %s",
                gson.toJson(it)
            )
            val payload = gson.toJson(it)
            // execute blocks the calling thread until the server answers. Any exception is logged
            // as a warning and treated like a failed response.
            val response: Response? = try {
                val body = payload.toRequestBody(client.mediaType)
                val request = client.requestBuilder.post(body).build()
                client.httpClient.newCall(request).execute()
            } catch (exception: Exception) {
                Logger2.tag(TAG)
                Logger2.warn(exception)
                null
            }
            // Only a successful HTTP status (200–299) clears the queue. A null or failed response
            // keeps every entry for the next try.
            response.takeUnless {
                it == null || !it.isSuccessful
            }?.let {
                synchronized(this) {
                    queue.clear()
                    Logger2.tag(TAG)
                    Logger2.info("Queue cleared")
                }
             }
            // Closes the response to release its connection; a null response is skipped.
            response?.close()
        }
    }

    companion object {
        private const val INITIAL_COUNT = 0

        private const val INSTRUMENT_LIMIT = 5

        private const val QUEUE_SIZE_LIMIT = 1000

        private const val TAG = "ClickstreamV2"
    }

}
