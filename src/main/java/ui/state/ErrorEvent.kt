/*
 * UiEvent carrying the Throwable that postError hands to observers.
 */
package ui.state

class ErrorEvent(val error: Throwable) : UiEvent()
