package delegates

import actions.ActionHandler
import androidx.lifecycle.LifecycleOwner
import com.alsabex.api.model.common.Action
import com.alsabex.selfcare.v2.main.ControllerRegistry
import controllers.ActionController

/**
 * The host's ordered list of action controllers: [register] adds one (bound to a lifecycle owner or
 * not), [findController] gives the first that takes an action, other than the one that passes it on.
 */
interface ActionDelegate {
    fun register(controller: ActionController, lifecycleOwner: LifecycleOwner?)

    fun findController(action: Action?, exclude: ActionHandler?): ActionHandler?

    fun registerController(controller: ActionController, lifecycleOwner: LifecycleOwner?) =
        register(controller, lifecycleOwner)

    fun findActionHandler(action: Action?, exclude: ActionHandler?): ActionHandler? = findController(action, exclude)

    fun findHandler(action: Action?, exclude: ActionHandler?): ActionHandler? = findController(action, exclude)

    fun resolveHandler(action: Action?, exclude: ActionHandler?): ActionController? =
        findController(action, exclude) as? ActionController

    companion object {
        @Suppress("UNUSED_PARAMETER")
        fun create(host: Any): ControllerRegistry = ControllerRegistry.newInstance()
    }
}
