/*
 * Stateless UiEvent; one shared instance stands for loading.
 */
package ui.state

object LoadingEvent : UiEvent()
