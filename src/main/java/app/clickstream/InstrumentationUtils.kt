/*
 * Turns UI actions into click-stream events and hands them to the dispatcher's background handler.
 * sendAction, sendResourceAction and sendResourceEvent all call sendEvent, which wraps the action
 * and its element hierarchy in a timestamped ClickStreamInfo and passes it to dispatch. The
 * dispatcher is resolved lazily from Koin and may be null; dispatch then logs the event but posts
 * nothing.
 */
package app.clickstream

import androidx.annotation.StringRes
import app.crashreport.CrashlyticsInstance
import app.feedback.model.ActivityDetail
import app.feedback.model.StreamActivity
import com.alsabex.instrumentation.UserAction
import com.alsabex.instrumentation.ViewIdentifierType
import com.alsabex.instrumentation.service.model.ClickStreamInfo
import com.google.gson.GsonBuilder
import crashcore.ReportTask
import org.koin.java.KoinJavaComponent
import logging.Logger
import store.AccountStore

object InstrumentationUtils {
    /**
     * injectOrNull gives a lazy value that is null when no ClickStreamDispatcher definition is
     * registered.
     */
    private val dispatcher = KoinJavaComponent.injectOrNull<ClickStreamDispatcher>(ClickStreamDispatcher::class.java)
    /**
     * The pretty-printing Gson is used only for the debug log in dispatch.
     */
    private val gson = GsonBuilder().setPrettyPrinting().create()

    private val dispatcherInstance
        get() = dispatcher.value

    /**
     * @param actionType     Use UserAction.*
     */
    fun sendAction(
        uuid: String,
        identifierType: ViewIdentifierType,
        actionType: UserAction,
        hierarchy: List<String>?
    ) = sendEvent(uuid, identifierType, null, actionType, hierarchy, null)

    /**
     * @param actionType     Use UserAction.*
     */
    @JvmStatic
    fun sendEvent(
        uuid: String,
        identifierType: ViewIdentifierType,
        position: Int?,
        actionType: UserAction,
        hierarchy: List<String>?,
        tags: Any?
    ) {
        try {
            val activityDetail =
                ActivityDetail(
                    uuid,
                    identifierType.name,
                    position,
                    actionType.name,
                    tags
                )
            // A null hierarchy becomes an empty list, so buildElementHierarchy always receives a
            // list.
            val list = mutableListOf<String>()
            hierarchy?.let {
                list.addAll(it)
            }

            // This local shadows the hierarchy parameter from here on.
            val hierarchy =
                AccountStore.buildElementHierarchy(list.toList())

            val streamActivity =
                StreamActivity(
                    activityDetail,
                    hierarchy
                )
            dispatch(
                ClickStreamInfo(
                    System.currentTimeMillis(),
                    streamActivity
                )
            )
        } catch (ex: Exception) {
            // Any failure while building or dispatching is printed and sent to the crash reporter;
            // an IllegalStateException while reporting is ignored.
            ex.printStackTrace()
            try {
                // record the exception in the crash report log:
                val crashlytics = CrashlyticsInstance.getInstance()
                val message = ex.toString()
                val reporter = crashlytics.core
                val elapsed = System.currentTimeMillis() - reporter.startTime
                reporter.workers.common.submit(ReportTask(reporter, elapsed, message, 0))
            } catch (e: IllegalStateException) {
            }

        }
    }

    /**
     * @param nameResId  Use R.string.*
     * @param actionType     Use UserAction.*
     */
    fun sendResourceAction(
        @StringRes nameResId: Int,
        identifierType: ViewIdentifierType,
        actionType: UserAction,
        hierarchyResId: List<Int>? = null,
        tags: Map<*, *>? = null
    ) {
        // Without a dispatcher there is no Context to resolve strings, so the action is dropped.
        dispatcherInstance?.let {
            val nameIdStr = it.context.getString(nameResId)
            var hierarchy: ArrayList<String>? = null
            // Each resource id is resolved in order, for example [idA, idB] gives [textA, textB];
            // a null list stays null, while an empty list gives an empty hierarchy.
            hierarchyResId?.let {
                hierarchy = ArrayList()
                for (id in hierarchyResId) {
                    val str = dispatcherInstance!!.context.getString(id)
                    hierarchy!!.add(str)
                }
            }
            // Unlike sendAction, this forwards the caller's tags.
            sendEvent(nameIdStr, identifierType, null, actionType, hierarchy, tags)
        }
    }

    /**
     * @param nameResId  Use R.string.*
     * @param actionType     Use UserAction.*
     */
    fun sendResourceEvent(
        @StringRes nameResId: Int,
        identifierType: ViewIdentifierType,
        actionType: UserAction,
        hierarchyResId: List<Int>? = null
    ) {
        val nameIdStr = dispatcherInstance!!.context.getString(nameResId)
        var hierarchy: ArrayList<String>? = null
        hierarchyResId?.let {
            hierarchy = ArrayList()
            for (id in hierarchyResId) {
                val str = dispatcherInstance!!.context.getString(id)
                hierarchy!!.add(str)
            }
        }
        sendEvent(
            nameIdStr,
            identifierType,
            null,
            actionType,
            hierarchy,
            null
        )

        // Posts a what=1 message with no object to the same handler, queued after the what=0 event
        // message from dispatch.
        dispatcherInstance?.let {
            it.handler.sendMessage(it.handler.obtainMessage(1))
        }
    }

    fun dispatch(clickStreamInfo: ClickStreamInfo) {
        Logger.tag = "INSTRUMENTATION"
        Logger.debug(gson.toJson(clickStreamInfo.activity))
        dispatcherInstance?.let {
            // The what=0 message carries the ClickStreamInfo as its object and is handled on the
            // dispatcher's background thread.
            it.handler.sendMessage(
                it.handler.obtainMessage(
                    0,
                    clickStreamInfo
                )
            )
        }
    }
}
