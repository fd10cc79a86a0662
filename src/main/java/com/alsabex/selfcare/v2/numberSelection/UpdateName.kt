/*
 * Action renaming the selected line; newLineName is stored only after success.
 */
package com.alsabex.selfcare.v2.numberSelection

data class UpdateName(
    val newLineName: String,
) : NumberSelectionAction()
