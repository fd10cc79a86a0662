/*
 * Maps sync progress to the refresh spinner. When a finished sync carries an error, it shows a
 * no-connection banner or writes a log entry.
 */
package com.alsabex.selfcare.ui.notification

import com.alsabex.selfcare.discover.viewmodel.SyncFinished
import com.alsabex.selfcare.discover.viewmodel.SyncLoading
import com.alsabex.selfcare.discover.viewmodel.SyncState
import java.net.UnknownHostException
import logging.Logger
import retrofit2.HttpException

internal fun NotificationFragment.onSyncState(state: SyncState) {
    when (state) {
        is SyncLoading -> srlRefresh.isRefreshing = true
        is SyncFinished -> {

            // The spinner stops before the error is examined, so it stops on both success and
            // failure.
            srlRefresh.isRefreshing = false

            // HTTP failures pass their status code, for example 503, to the banner; errors of any
            // other type are only logged.
            state
                .error
                ?.let { error ->
                    when (error) {
                        is HttpException -> NotificationFragment.showNoConnectionBanner(this, srlRefresh, error.code())
                        // -2 marks a missing network connection
                        is UnknownHostException -> NotificationFragment.showNoConnectionBanner(this, srlRefresh, -2)
                        else -> Logger.tree.error(error)
                    }
                }
        }
        else -> {}

    }
}
