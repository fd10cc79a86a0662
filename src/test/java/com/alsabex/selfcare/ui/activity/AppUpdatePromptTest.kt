/*
 * Sets app_update_info in remote config to a version above any installed one at priority 1, then
 * walks from LaunchActivity to SplashAnimationActivity. On that screen it checks the CommonDialog
 * prompt: it can't be cancelled, it has no negative button, and its positive button starts a VIEW
 * intent for the store_url.
 */
package com.alsabex.selfcare.ui.activity

import android.content.Intent
import android.view.View
import com.alsabex.selfcare.v2.dialogs.CommonDialog
import com.alsabex.selfcare.v2.splash.LaunchActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import harness.StandInStart.waitFor
import harness.StartedTest
import mx.wimmx.att.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Remote config's app_update_info names a version above the installed one at the force priority: the welcome
 * pager prompts for the update, which can't be declined, and its button opens the store's page.
 */
@RunWith(RobolectricTestRunner::class)
class AppUpdatePromptTest : StartedTest() {
    @Test
    fun aForcedNewerVersionPromptsOnTheWelcomePagerAndOpensTheStore() {
        // The version 999999 is far above the installed one and priority 1 is the forced case, so
        // the prompt must be non-declinable.
        FirebaseRemoteConfig.getInstance().values["app_update_info"] =
            """{"version":999999,"priority":1,"store_url":"https://store.example.org/app"}"""
        // The value sits in the remote-config instance, which can outlive this test, so it is
        // removed in finally.
        try {
            val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
            val welcome = Robolectric.buildActivity(SplashAnimationActivity::class.java,
                waitFor { shadowOf(launch).nextStartedActivity }).setup().get()
            // waitFor retries until the pager has added the dialog under CommonDialog.TAG; the
            // safe cast keeps other fragments from passing.
            val prompt = waitFor { welcome.supportFragmentManager.findFragmentByTag(CommonDialog.TAG) as? CommonDialog }
            assertFalse(prompt.isCancelable)
            // A gone negative button, together with isCancelable false, is what keeps the user
            // from dismissing the prompt.
            assertEquals(View.GONE, prompt.requireView().findViewById<View>(R.id.btnNegative).visibility)

            prompt.requireView().findViewById<View>(R.id.btnPositive).performClick()
            // The store intent is read straight after the click, so it must be started
            // synchronously.
            val store = shadowOf(welcome).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, store.action)
            assertEquals("https://store.example.org/app", store.dataString)
        } finally {
            // Removing the key restores the default for later tests.
            FirebaseRemoteConfig.getInstance().values.remove("app_update_info")
        }
    }
}
