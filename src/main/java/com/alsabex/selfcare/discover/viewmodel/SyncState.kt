package com.alsabex.selfcare.discover.viewmodel

/**
 * Sealed root of SyncLoading and SyncFinished, so a when over them can be exhaustive.
 */
sealed class SyncState
