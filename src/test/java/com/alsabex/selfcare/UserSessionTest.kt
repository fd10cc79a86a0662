package com.alsabex.selfcare

import harness.StandInStart
import harness.StandInStart.waitFor
import harness.StartedTest
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import session.SessionStore
import stubs.selfcare.QuiltState

/** A call the server refuses with 403 (the session no longer valid) wipes the user's data (AmApplication.checkUserSession). */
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
        } finally {
            quilt.failWith = null
        }
    }
}
