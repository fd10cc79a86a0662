/*
 * Callback run when the common dialog's positive button is clicked.
 */
package com.alsabex.selfcare.v2.dialogs

fun interface DialogClickListener2 {
    fun onPositiveClick()
}
