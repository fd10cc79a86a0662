package actionregistry

import actions.ActionHandler
import androidx.lifecycle.LifecycleOwner
import com.alsabex.api.model.common.Action
import controllers.ActionController

/** The host activity as the screens see it: screens add their controllers and look handlers up. */
interface ActionRegistry {
    fun registerController(controller: ActionController, lifecycleOwner: LifecycleOwner?)

    fun findActionHandler(action: Action?, exclude: ActionHandler?): ActionHandler?
}
