/*
 * Sealed root of actions; handleAction's when branches on each subtype.
 */
package com.alsabex.selfcare.v2.numberSelection

sealed class NumberSelectionAction
