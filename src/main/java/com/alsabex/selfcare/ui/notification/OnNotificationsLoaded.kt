/*
 * Shows a loaded notification list, switching between the empty state and the list.
 */
package com.alsabex.selfcare.ui.notification

import android.view.View
import com.alsabex.selfcare.data.model.notification.NotificationModel2

internal fun NotificationFragment.onNotificationsLoaded(list: List<NotificationModel2>) {

    animateOfflineBanner(srlRefresh, true)

    // An empty list shows the empty container and hides srlRefresh; a non-empty list does the
    // reverse. A null emptyStateHolder leaves only srlRefresh toggled.
    list
        .isEmpty()
        .let {

            emptyStateHolder
                ?.emptyContainer
                ?.visibility = if (it) View.VISIBLE else View.GONE

            srlRefresh
                .visibility =
                if (it) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }

    adapter.currentTimeMillis = System.currentTimeMillis()

    adapter
        .differ
        .submitList(list, null)

}
