/*
 * Starts a refresh once the pager's tabs are ready.
 */
package com.alsabex.selfcare.ui.notification

internal fun NotificationPagerFragment.onTabsReady() {
    onRefresh()
}
