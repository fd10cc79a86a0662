package com.alsabex.selfcare.v2.main

import android.os.Bundle
import com.alsabex.api.model.common.Action
import controllers.ActionController
import io.reactivex.disposables.CompositeDisposable

/**
 * MainActivity's own controller: the dashboard's action types go to [DashboardActionHandler], the
 * common ones (web view, deep link, popups, quilt navigation…) to [DefaultActionController].
 */
class MainActionController(
    delegate: ControllerRegistry,
    activity: MainActivity,
    disposables: CompositeDisposable,
) : ActionController() {
    val dashboardActionHandler = DashboardActionHandler(delegate, activity, disposables)
    val defaultActionController = DefaultActionController(activity)

    override fun canHandle(action: Action) =
        dashboardActionHandler.canHandle(action) || defaultActionController.canHandle(action)

    override fun handleAction(action: Action?, bundle: Bundle?) {
        action ?: return
        if (dashboardActionHandler.canHandle(action)) {
            dashboardActionHandler.handleAction(action, bundle)
        } else if (defaultActionController.canHandle(action)) {
            defaultActionController.handleAction(action, bundle)
        }
    }
}
