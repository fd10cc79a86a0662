/*
 * Deleted-file event with no state; one shared instance kept in the companion.
 */
package com.alsabex.selfcare.util

class FileWasDeleted : FileEvent() {
    companion object {
        val instance = FileWasDeleted()
    }
}
