/*
 * Waits one second, then scrolls only if a tag is still stored.
 */
package com.alsabex.selfcare.ui.shop

import kotlinx.coroutines.delay

internal suspend fun ShopFragment.scrollToTagAfterDelay() {
    delay(1000)
    if (scrollTag != null) updateScrollState()
}
