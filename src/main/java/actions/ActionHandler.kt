package actions

import android.os.Bundle
import com.alsabex.api.model.common.Action

/**
 * The host's handler for server-driven actions (MainActivity implements it). Screens hand their
 * actions to it under the names handleAction, handle, onAction and onActionClick; all of them end
 * in handleAction.
 */
interface ActionHandler {
    fun handleAction(action: Action?, bundle: Bundle? = null)

    fun handle(action: Action?, bundle: Bundle? = null) = handleAction(action, bundle)

    fun onAction(action: Action?, bundle: Bundle?) = handleAction(action, bundle)

    fun onActionClick(action: Action?, a: Any?, b: Any?, c: Any?) = handleAction(action, null)
}
