/*
 * Stateless UiEvent that postEmpty posts when work finishes without data.
 */
package ui.state

object CompletedEvent : UiEvent()
