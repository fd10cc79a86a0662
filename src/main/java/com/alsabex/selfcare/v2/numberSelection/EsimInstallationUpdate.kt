/*
 * Action that marks the order's eSIM installed, then is re-emitted.
 */
package com.alsabex.selfcare.v2.numberSelection

data class EsimInstallationUpdate(
    val orderRefNo: String,
) : NumberSelectionAction()
