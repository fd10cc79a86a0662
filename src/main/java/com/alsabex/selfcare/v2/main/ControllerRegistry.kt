/*
 * Keeps an ordered list of controllers and hands each action to the first one that accepts it.
 * Registering with a lifecycle owner puts the controller first and attaches an observer that
 * removes it from this same list when the owner is destroyed; registering without one appends it.
 */
package com.alsabex.selfcare.v2.main

import androidx.lifecycle.LifecycleOwner
import com.alsabex.api.model.common.Action
import controllers.AcceptJsonInterceptor
import delegates.ActionDelegate
import handlers.ActionHandler

class ControllerRegistry private constructor() : ActionDelegate {
    /**
     * Public and mutable because the lifecycle observer removes entries from it directly.
     */
    val controllers = ArrayList<AcceptJsonInterceptor>()

    override fun register(controller: AcceptJsonInterceptor, lifecycleOwner: LifecycleOwner?) {
        if (lifecycleOwner == null) {
            controllers.add(controller)
        } else {
            // Controllers bound to a lifecycle owner go to the top of the list so they are asked first
            controllers.add(0, controller)
            lifecycleOwner.lifecycle.addObserver(ControllerLifecycleObserver(controller, this))
        }
    }

    override fun findController(action: Action?, exclude: ActionHandler?): ActionHandler? {
        // An action missing its type or data matches nothing. Otherwise the search follows list
        // order and skips the excluded handler, so with [A, B] both accepting, A wins unless A is
        // excluded.
        return if (action?.type == null || action.data == null) {
            null
        } else controllers.firstOrNull { it != exclude && it.canHandle(action) }
    }

    companion object {
        fun newInstance(): ControllerRegistry = ControllerRegistry()
    }
}
