/*
 * Stateless LoadState with one shared instance and no data.
 */
package ui.state

object IdleState : LoadState()
