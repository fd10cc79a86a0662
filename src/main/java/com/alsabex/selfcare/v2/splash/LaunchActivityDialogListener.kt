/*
 * Handles both buttons of the launch error alert. Result 0 reruns the launch API calls with the
 * current pending action; any other value finishes the activity.
 */
package com.alsabex.selfcare.v2.splash

import android.content.DialogInterface
import com.alsabex.selfcare.v2.splash.viewmodel.LaunchAppAction
import flags.PendingFlags

internal class LaunchActivityDialogListener(private val activity: LaunchActivity, private val result: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        with(activity) {
            when (result) {
                0 -> viewModel.callAllLaunchApi(
                    LaunchAppAction(PendingFlags.getAction(this))
                )
                else -> finish()
            }
        }
    }
}
