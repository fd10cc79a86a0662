package com.alsabex.selfcare.v2.quiltV2.view

import com.alsabex.selfcare.v2.quiltV2.viewmodel.PageSuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspends until the analytics calls return, so callers must be coroutines.
 */
internal suspend fun trackPageSuccess(holder: PageSuccessResult) {
  // Send the analytics off the main thread
  withContext(Dispatchers.IO) {
    sendPageSuccessAnalytics(holder)
  }
}
