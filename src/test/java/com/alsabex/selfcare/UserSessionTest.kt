package com.alsabex.selfcare

import android.widget.TextView
import com.alsabex.selfcare.ui.activity.SplashAnimationActivity
import harness.StandInStart
import harness.StandInStart.waitFor
import harness.StartedTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import session.SessionStore
import stubs.selfcare.QuiltState

/**
 * A call the server refuses with 403 (the session no longer valid) wipes the user's data and opens the welcome pager
 * with its "user invalid" dialog (AmApplication.checkUserSession).
 */
@RunWith(RobolectricTestRunner::class)
class UserSessionTest : StartedTest() {
    @Test
    fun aRefusedCallWipesTheSignedInUsersData() {
        val quilt = server.state { QuiltState() }
        val main = StandInStart.loggedInMain()
        val session = GlobalContext.get().get<SessionStore>()
        assertNotEquals("", session.getSessionKey())
        quilt.failWith = 403
        try {
            main.createFragment(3202, false, null) // the shop page, fetched anew
            waitFor { true.takeIf { session.getSessionKey() == "" } }
            val pager = waitFor {
                shadowOf(main.application).nextStartedActivity?.takeIf { it.component?.className == SplashAnimationActivity::class.java.name }
            }
            Robolectric.buildActivity(SplashAnimationActivity::class.java, pager).setup()
            val dialog = ShadowDialog.getLatestDialog()
            // the server's text for it
            assertEquals("Your session ended. Please log in again.", dialog.findViewById<TextView>(android.R.id.message).text.toString())
        } finally {
            quilt.failWith = null
        }
    }
}
