/*
 * Runs one of three jobs picked by kind, casting target to the type that job needs. Kind 0 handles
 * an in-app message impression: unless settings suppress it, it asks for an installation id, with
 * InstallationIdListener receiving the result on the logger's executor, and records a
 * fiam_impression event flagged as a conversion or not; then every registered display listener is
 * told of the impression. Kind 1 marks the message context as done, and any other value refreshes
 * an OttActivationViewModel's state.
 */
package app.inappmessaging.headless

import android.util.Log
import com.alsabex.selfcare.ui.shop.activation.ActivationState
import com.alsabex.selfcare.ui.shop.activation.OttActivationViewModel
import model.BannerDefinition
import model.CardDefinition
import model.ImageOnlyDefinition
import model.MessageType
import model.ModalDefinition
import tasks.TaskRunnable

/**
 * Runs one of several small tasks on [target], chosen by [kind].
 */
class DispatchRunnable(val target: Any, val kind: Int) : TaskRunnable {

    private val TAG = "FIAM.Headless"

    override fun run() {
        when (kind) {
            0 -> {
                val ctxt = target as InAppMessageContext
                val fetchEntry = ctxt.metricsLogger
                val content = ctxt.message
                if (!content.settings.isSuppressed) {
                    val impressionsTask =
                        (fetchEntry.installations as com.google.firebase.installations.a_2).c()
                    impressionsTask.addOnSuccessListener(
                        fetchEntry.executor,
                        InstallationIdListener(fetchEntry, content, 0)
                    )
                    // A message counts as a conversion when its action is not empty; a card needs
                    // both primary and secondary actions non-empty, and unknown types stay false
                    // after logging an error.
                    var isConversion = false
                    when (content.type) {
                        MessageType.MODAL -> isConversion =
                            !MetricsLogger.isEmptyAction((content as ModalDefinition).action)
                        MessageType.IMAGE_ONLY -> isConversion =
                            !MetricsLogger.isEmptyAction((content as ImageOnlyDefinition).action)
                        MessageType.CARD -> isConversion =
                            !MetricsLogger.isEmptyAction((content as CardDefinition).primaryAction) && !MetricsLogger.isEmptyAction(
                                (content as CardDefinition).secondaryAction
                            )
                        MessageType.BANNER -> isConversion =
                            !MetricsLogger.isEmptyAction((content as BannerDefinition).action)
                        else -> Log.e(TAG, "Unable to determine if impression should be counted as conversion.")
                    }
                    fetchEntry.recordEvent(content, "fiam_impression", isConversion)
                }
                // Listeners are notified even for suppressed messages, each on its own executor or
                // else the default one.
                val displayListeners = fetchEntry.listeners
                for (listener in displayListeners.entries.values) {
                    val executor = listener.executor ?: displayListeners.defaultExecutor
                    executor.execute { listener.onImpression(content) }
                }
            }
            1 -> (target as InAppMessageContext).isDone = true
            else -> {
                val viewModel = target as OttActivationViewModel
                viewModel.updateState(ActivationState(viewModel.stateData))
            }
        }
    }
}
