/*
 * Closed-file event with no state; one shared instance, also static for Java callers.
 */
package com.alsabex.selfcare.util

class FileWasClosed : FileEvent() {
    companion object {
        @JvmStatic
        val instance = FileWasClosed()
    }
}
