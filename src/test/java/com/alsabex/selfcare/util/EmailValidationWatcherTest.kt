/*
 * Feeds an EmailValidationWatcher four texts and checks that each onTextChanged call reports
 * exactly one validity, in order.
 */
package com.alsabex.selfcare.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EmailValidationWatcherTest {
    @Test
    fun reportsValidityOnEveryChange() {
        val seen = mutableListOf<Boolean>()
        val watcher = EmailValidationWatcher { seen += it }
        watcher.onTextChanged("", 0, 0, 0)
        watcher.onTextChanged("ana@", 0, 0, 4)
        watcher.onTextChanged("ana@example.com", 0, 0, 15)
        // A null text is reported as invalid instead of throwing.
        watcher.onTextChanged(null, 0, 0, 0)
        assertEquals(listOf(false, false, true, false), seen)
    }
}
