/*
 * Runs one deferred action chosen by mode on the untyped first and second, casting each to the
 * types that mode expects. Mode 0 hides the bills loader and reports the load time, and mode 1
 * stores a fetched campaign response. Modes 2 to 4 report an in-app message dismissal, click or
 * error, and any other mode caches a rate limit. The three report modes share one path: log unless
 * the message metadata suppresses it, then hand the message to each registered listener of that
 * kind.
 */
package com.alsabex.selfcare.ui.bills

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.internal.RateLimitProto
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse
import dispatch.ListenerDispatch
import events.EventSuccessListener
import functions.TaskAction
import java.time.Duration
import java.time.Instant
import kotlin.jvm.internal.Ref
import messages.MessageAction
import messaging.CampaignResponseHolder
import messaging.DisplayCallbacks
import messaging.LoggedSuccessListener
import messaging.RateLimitStore
import reactive.ValueSource
import tasks.ListenerTask

/**
 * first and second must match mode, or run fails with a ClassCastException.
 */
class BillsTaskRunnable(val mode: Int, val first: Any?, val second: Any?) : TaskAction {

    override fun run() {
        when (mode) {
            0 -> {
                val viewModel = first as BillsViewModel
                @Suppress("UNCHECKED_CAST")
                val startTime = second as Ref.ObjectRef<Instant?>
                // 8 is View.GONE; the loader is hidden even when no duration can be reported.
                viewModel.loaderVisibility.value = 8
                val element = startTime.element
                if (element != null) {
                    // For example, a start 1.5 s before now posts 1500.
                    viewModel.loadDuration.postValue(Duration.between(element, Instant.now()).toMillis())
                }
            }
            1 -> {
                (first as CampaignResponseHolder).response = second as FetchEligibleCampaignsResponse
            }
            2 -> {
                val callbacks = first as DisplayCallbacks
                val dismissType = second as FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType
                val logger = callbacks.eventLogger
                val message = callbacks.message
                if (!message.metadata.suppressLogging) {
                    val task = logger.installations.id
                    // The ID arrives asynchronously, so this listener runs later on the logger's
                    // executor, independently of the logEvent call below.
                    task.addOnSuccessListener(logger.executor, EventSuccessListener(7, logger, message, dismissType))
                    logger.logEvent(message, "fiam_dismiss", false)
                }
                // Listeners are notified even when logging is suppressed; an entry without its own
                // executor uses the manager's default one.
                val manager = logger.listenerManager
                for (entry in manager.dismissListeners.values) {
                    val executor = entry.executor ?: manager.defaultExecutor
                    executor.execute(ListenerTask(28, entry, message))
                }
            }
            3 -> {
                val callbacks = first as DisplayCallbacks
                val action = second as MessageAction
                val logger = callbacks.eventLogger
                val message = callbacks.message
                if (!message.metadata.suppressLogging) {
                    val task = logger.installations.id
                    task.addOnSuccessListener(logger.executor, LoggedSuccessListener(logger, message, 1))
                    logger.logEvent(message, "fiam_action", true)
                }
                val manager = logger.listenerManager
                for (entry in manager.clickListeners.values) {
                    val executor = entry.executor ?: manager.defaultExecutor
                    executor.execute(ListenerDispatch(14, entry, message, action))
                }
            }
            4 -> {
                val callbacks = first as DisplayCallbacks
                val reason = second as FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason
                val logger = callbacks.eventLogger
                val message = callbacks.message
                if (!message.metadata.suppressLogging) {
                    val task = logger.installations.id
                    // Unlike modes 2 and 3, the error path registers only this listener and calls
                    // no logEvent.
                    task.addOnSuccessListener(logger.executor, EventSuccessListener(8, logger, message, reason))
                }
                val manager = logger.listenerManager
                for (entry in manager.errorListeners.values) {
                    val executor = entry.executor ?: manager.defaultExecutor
                    executor.execute(ListenerDispatch(13, entry, message, reason))
                }
            }
            else -> {
                // Every mode outside 0 to 4 ends up here, so an unexpected mode fails on this cast
                // unless first is a RateLimitStore.
                val store = first as RateLimitStore
                val limit = second as RateLimitProto.RateLimit
                store.cachedLimits = ValueSource.of(limit)
            }
        }
    }
}
