/*
 * One object serves three callbacks: a dialog's positive click starts a permission request, an
 * activity result refreshes pages in a coroutine, and a Single subscription clears user data then
 * emits true. Each one casts the activity to MainActivity.
 */
package com.alsabex.selfcare.v2.main

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.alsabex.selfcare.util.launchPermission
import com.alsabex.selfcare.v2.dialogs.DialogClickListener2
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import kotlinx.coroutines.launch

class DashboardCallbacks(val activity: LegacyDashboardActivity) : DialogClickListener2,
    ActivityResultCallback<ActivityResult>, SingleOnSubscribe<Boolean> {
    override fun onPositiveClick() {
        val activity = activity as MainActivity
        activity.launchPermission(activity)

    }

    override fun onActivityResult(result: ActivityResult) {
        val activity = activity as MainActivity

        // Any other result code leaves the pages as they are.
        if (result.resultCode == Activity.RESULT_OK || result.resultCode == Activity.RESULT_CANCELED) {
            activity.lifecycleScope.launch { activity.refreshPages() }
        }
    }

    override fun subscribe(subscriber: SingleEmitter<Boolean>) {
        if (!activity.isFinishing) {
            val userPreferences = (activity as MainActivity).userPreferences
            userPreferences.clearUserData(true)
        }
        // Success is emitted even when the activity is finishing, so subscribers go on whether or
        // not the data was cleared.
        subscriber.onSuccess(true)
    }

}
