package controllers

import android.os.Bundle
import actions.ActionHandler
import com.alsabex.api.model.common.Action

/**
 * Base of the host's action controllers (DashboardActionHandler, DefaultActionController, the screens'
 * own controllers): a controller says which action types it takes ([canHandle], or [isHandledAction])
 * and runs them ([handleAction], or [handle]). The registry hands an action to the first controller
 * that takes it, through [performAction] or [execute].
 */
abstract class ActionController : ActionHandler {

    open fun canHandle(action: Action): Boolean = isHandledAction(action)

    open fun isHandledAction(action: Action): Boolean = false

    override fun handleAction(action: Action?, bundle: Bundle?) {
        if (action != null) handle(action, bundle)
    }

    override fun handle(action: Action?, bundle: Bundle?) {}

    fun performAction(action: Action?, bundle: Bundle?) = handleAction(action, bundle)

    fun execute(action: Action?, bundle: Bundle?) = handleAction(action, bundle)
}
