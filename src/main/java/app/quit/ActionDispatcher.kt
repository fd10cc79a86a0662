/*
 * Dispatches quit, subscriptionCutOff and zendesk actions, either to a constructor callback or to
 * whatever handler the delegate resolves, passing this dispatcher along. canHandle rejects any
 * other type, and handle ignores it.
 */
package app.quit

import android.os.Bundle
import com.alsabex.api.model.common.Action
import mc.ActionDelegate
import t7.BaseActionHandler

class ActionDispatcher(
    private val onQuit: () -> Unit,
    private val delegate: ActionDelegate,
    private val onSubscription: (cutOff: Action.SubscriptionCutOff) -> Unit
): BaseActionHandler() {
    companion object {}

    override fun canHandle(action: Action) =
        listOf("quit", "subscriptionCutOff", "zendesk")
            .contains(action.type)

    override fun handle(action: Action?, bundle: Bundle?) {
        if (action == null) return
        when (action.type) {
            "quit" -> {
                // Other quit ids do nothing; for quit_and_scroll the next action runs before
                // onQuit, and onQuit still runs when no handler resolves.
                if (action.data!!.quit?.id == "quit_and_scroll") {
                    delegate.resolveHandler(action.data!!.quit?.nextAction, this)
                        ?.execute(action.data!!.quit?.nextAction, null)
                    onQuit()
                }
            }
            "zendesk" -> {
                delegate.resolveHandler(action, this)?.execute(action, null)
            }
            "subscriptionCutOff" -> {
                // Only an action that carries a cut-off payload reaches onSubscription; otherwise
                // it is dropped.
                if (action.data?.subscriptionCutOff != null) {
                    onSubscription(action.data!!.subscriptionCutOff!!)
                }
            }
        }
    }
}
