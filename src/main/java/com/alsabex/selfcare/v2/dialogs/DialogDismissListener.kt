/*
 * Callback run when a negative-style button of the common dialog is clicked.
 */
package com.alsabex.selfcare.v2.dialogs

fun interface DialogDismissListener {
    fun onDismiss()
}
