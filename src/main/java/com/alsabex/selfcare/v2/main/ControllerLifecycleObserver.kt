/*
 * Removes a controller from its registry's list when the lifecycle owner it was registered with is
 * destroyed, logging the controller's class name first; the registry attaches one observer per
 * lifecycle-bound registration.
 */
package com.alsabex.selfcare.v2.main

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import controllers.AcceptJsonInterceptor
import logging.Logger2

class ControllerLifecycleObserver(
    val controller: AcceptJsonInterceptor,
    val registry: ControllerRegistry
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        Logger2.instance.run {
            tag("ATControllerDelegate")
            info("Unregistering ${controller::class.simpleName}")
        }
        registry.controllers.remove(controller)
    }
}
