/*
 * LoadState for a failure; recoverable is false unless set.
 */
package ui.state

class ErrorState(
        val error: Throwable,
        val recoverable: Boolean = false
) : LoadState()
