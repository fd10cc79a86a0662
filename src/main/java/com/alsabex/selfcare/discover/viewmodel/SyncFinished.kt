package com.alsabex.selfcare.discover.viewmodel

/**
 * Final sync state: error is null on success and holds the failure otherwise.
 */
class SyncFinished(val error: Throwable? = null) : SyncState()
