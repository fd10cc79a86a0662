/*
 * Wraps AlertDialog.Builder in one static call, made reachable from Java by JvmStatic. It sets the
 * title, the message, both buttons with their listeners and the cancel listener, then creates the
 * dialog without showing it.
 */
package com.alsabex.selfcare.util

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

/** Builds the app's plain message dialogs; a button whose text is empty is not shown. */
object DialogUtils {
    /**
     * A null listener still lets that button dismiss the dialog on tap. The cancel listener runs
     * on back or cancel, not on button clicks, which dismiss rather than cancel.
     */
    @JvmStatic
    fun buildDialog(
        context: Context,
        title: String?,
        message: String?,
        positiveListener: DialogInterface.OnClickListener?,
        negativeListener: DialogInterface.OnClickListener?,
        positiveText: String,
        negativeText: String,
        cancelListener: DialogInterface.OnCancelListener?
    ): AlertDialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveText, positiveListener)
        .setNegativeButton(negativeText, negativeListener)
        .setOnCancelListener(cancelListener)
        .create()
}
