/*
 * Data-free action: reload lines, then publish the selected line and count.
 */
package com.alsabex.selfcare.v2.numberSelection

object FetchTelcoLines : NumberSelectionAction()
