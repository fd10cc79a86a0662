/*
 * Sealed root of number-selection states, extended by the data-free InitialState.
 */
package com.alsabex.selfcare.v2.numberSelection

sealed class NumberSelectionState
