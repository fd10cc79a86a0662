/*
 * Splash screen click handler. Mode 0 opens the login screen built by ScreenNavigator. Other modes
 * launch the registration screen by class name inside this package, then add the activity to the
 * application's listeners.
 */
package com.alsabex.selfcare.ui.activity

import android.content.ComponentName
import android.content.Intent
import android.view.View
import com.alsabex.selfcare.AmApplication
import navigation.ScreenNavigator

class SplashClickListener(
    private val activity: SplashAnimationActivity,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) = when (mode) {
        0 -> {
            val destinationIntent = ScreenNavigator.createLoginIntent(activity, null)
            activity.startActivity(Intent(destinationIntent))
        }
        else -> {
            // An explicit component resolves only to that class in this app's package. A missing
            // class makes startActivity throw.
            val launchIntent = Intent().apply {
                setComponent(
                    ComponentName(
                        activity.getPackageName(),
                        "com.alsabex.selfcare.RegistrationScreen"
                    )
                )
            }
            activity.startActivity(Intent(launchIntent))
            (activity.getApplication() as AmApplication).listeners.add(activity)
            Unit
        }
    }
}
