package com.alsabex.selfcare.v2.quiltV2.view

import com.alsabex.api.model.common.Action
import com.clevertap.android.sdk.CleverTapAPI
import harness.StandInStart
import harness.StandInStart.waitFor
import harness.StartedTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.selfcare.QuiltState

/**
 * A generic quilt page that carries page analytics sends its event (with its data) to CleverTap once the page
 * has loaded, off the main thread (BaseQuiltFragment's page-success coroutine, trackPageSuccess).
 */
@RunWith(RobolectricTestRunner::class)
class PageAnalyticsTest : StartedTest() {
    @Test
    fun aLoadedPagesAnalyticsEventIsSent() {
        server.state { QuiltState() }.pages["offers"] = com.google.gson.JsonParser.parseString(
            """{"code":0,"widgets":[],"analytics":{"evtName":"viewed_offers","evtData":{"source":"quilt"}}}""").asJsonObject
        val main = StandInStart.loggedInMain()
        main.handleAction(Action("quilt_nav", Action.Data(quiltNav = Action.QuiltNav("offers", hashMapOf()))), null)
        val cleverTap = CleverTapAPI.getInstance(main, null)
        val sent = waitFor { synchronized(cleverTap) { cleverTap.events.toList() }.firstOrNull { it["evtName"] == "viewed_offers" } }
        assertEquals(mapOf("source" to "quilt"), sent["evtData"])
    }
}
