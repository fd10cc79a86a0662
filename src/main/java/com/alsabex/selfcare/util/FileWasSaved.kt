/*
 * Saved-file event with no state; one shared instance kept in the companion.
 */
package com.alsabex.selfcare.util

class FileWasSaved : FileEvent() {
    companion object {
        val instance = FileWasSaved()
    }
}
