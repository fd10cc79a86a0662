/*
 * Checks that DialogConfig.show starts CustomDialog with its settings. The message and the primary
 * button's text reach the views, and with no second action the secondary button stays hidden. A
 * primary click finishes the activity and runs primaryAction exactly once.
 */
package com.alsabex.selfcare.ui.dialog

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CustomDialogTest {
    @Test
    fun aMessageDialogShowsItsConfigAndItsButtonClosesItAndRunsTheAction() {
        val app = RuntimeEnvironment.getApplication()
        // Counts runs, so an action that runs zero times or twice fails the test.
        var ran = 0
        DialogConfig().apply {
            message = "Your bill is paid."
            title2 = "Done"
            primaryAction = Runnable { ran++ }
        }.show(app)

        // show() is given the application, so the started intent is read from the application's
        // shadow rather than an activity's.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(CustomDialog::class.java.name, started.component!!.className)
        val dialog = Robolectric.buildActivity(CustomDialog::class.java, started).setup().get()
        assertEquals("Your bill is paid.", dialog.dialogViews.loginDialogDescription.text.toString())
        assertEquals("Done", dialog.buttons.primaryButton.text.toString())
        // No second action: the second button stays hidden.
        assertEquals(View.GONE, dialog.buttons.secondaryButton.visibility)

        dialog.buttons.primaryButton.performClick()
        // Runs queued main-thread work, so a posted finish or action completes before the
        // assertions.
        ShadowLooper.idleMainLooper()
        assertTrue(dialog.isFinishing)
        assertEquals(1, ran)
    }
}
