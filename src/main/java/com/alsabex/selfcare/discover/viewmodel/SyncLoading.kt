package com.alsabex.selfcare.discover.viewmodel

/**
 * Singleton state meaning a sync request is still running.
 */
object SyncLoading : SyncState()
