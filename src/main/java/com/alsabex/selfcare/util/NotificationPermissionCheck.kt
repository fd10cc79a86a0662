package com.alsabex.selfcare.util

import androidx.activity.ComponentActivity

/**
 * Asks for the notification permission through [presenter]: [onShowRationale] when the rationale
 * is due, [onFailure] when the request is refused or can't be made.
 */
fun checkNotificationPermission(
    activity: ComponentActivity,
    presenter: DialogPresenter,
    onShowRationale: () -> Unit,
    onFailure: () -> Unit
) = presenter.show(activity, onShowRationale, {}, onFailure)
