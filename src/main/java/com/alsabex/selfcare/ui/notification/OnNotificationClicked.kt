/*
 * Handles a notification tap by showing its image or following its link, then records a CLICKED
 * event.
 */
package com.alsabex.selfcare.ui.notification

import android.text.TextUtils
import com.alsabex.selfcare.data.model.notification.NotificationModel2
import com.alsabex.selfcare.ui.dialog.ImageDialog
import deeplink.DeeplinkUtils
import logging.Logger

internal fun NotificationFragment.onNotificationClicked(model: NotificationModel2, position: Int) {
    Logger.tree.log(model.title)
    val imageUrl = model.imageUrl
    val title = model.title
    val link = model.link

    if (isAdded) {
        // An image takes priority over a link. With both, the link goes to ImageDialog instead of
        // being opened; with neither, nothing opens.
        when {
            !TextUtils.isEmpty(imageUrl) -> ImageDialog(this).show(activity, imageUrl, link, title)
            !TextUtils.isEmpty(link) ->
                DeeplinkUtils.handleDeeplink(requireContext(), navigationHost, link, null)
        }
    }

    trackEvent(model, AbsNotificationFragment.AnalyticsType.CLICKED)
}
