/*
 * Sealed root of load states, so observers can handle each subclass exhaustively.
 */
package ui.state

sealed class LoadState
