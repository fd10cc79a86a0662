/*
 * One shared starting state, carrying no data, for number selection.
 */
package com.alsabex.selfcare.v2.numberSelection

object InitialState : NumberSelectionState()
