package com.alsabex.selfcare.v2.main

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.core.view.h1_2
import com.alsabex.selfcare.data.local.user.UserPreferences
import com.alsabex.selfcare.util.launchPermission
import com.alsabex.selfcare.v2.dialogs.DialogClickListener2
import kotlinx.coroutines.h0_2
import o.b_2
import rx.BooleanEmitter
import rx.PastRewardListEmpty

class DashboardCallbacks(val activity: LegacyDashboardActivity) : DialogClickListener2, b_2<Any?>,
    PastRewardListEmpty {
    override fun onPositiveClick() {
        // Throws ClassCastException unless the activity is a MainActivity.
        val activity = activity as MainActivity
        activity.launchPermission(activity)

    }

    override fun b(result: Any?) {
        val activity = activity as MainActivity
        val result = result as ActivityResult

        // Both OK and cancelled results rerun initialization, so setup resumes however the
        // launched screen closes. Other result codes are ignored.
        if (result.resultCode == Activity.RESULT_OK || result.resultCode == Activity.RESULT_CANCELED) {
            h0_2.W(h1_2.A(activity), null, null, MainActivityInitContract(activity, null), 3)
        }
    }

    /**
     * User data is cleared only while the activity is not finishing. Success is always reported,
     * so the subscriber is never left waiting.
     */
    override fun subscribe(subscriber: BooleanEmitter) {
        if (!activity.isFinishing) {
            val userPreferences = activity.userPreferences.value as UserPreferences
            userPreferences.clearUserData(true)
        }
        subscriber.onSuccess(true)
    }

}
