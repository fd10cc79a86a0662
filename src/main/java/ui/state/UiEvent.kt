/*
 * Sealed root of the one-off events that BaseEventViewModel exposes through state.
 */
package ui.state

sealed class UiEvent
