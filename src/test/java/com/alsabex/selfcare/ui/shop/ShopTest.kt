package com.alsabex.selfcare.ui.shop

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import harness.StandInStart
import harness.StandInStart.waitFor
import harness.StartedTest
import harness.descendants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.selfcare.QuiltState

/**
 * The shop tab (3202) after log-in shows the server's `shop` page; its streaming add-on row activates the
 * user's streaming subscription (OttActivationDialogFragment), polls its status and opens the activation page;
 * a `scroll_to` row brings the section of its tag to the top of the list.
 */
@RunWith(RobolectricTestRunner::class)
class ShopTest : StartedTest() {
    @Test
    fun theShopTabShowsItsPageAndItsStreamingAddOnOpensTheActivationPage() {
        val quilt = server.state { QuiltState() }
        val main = StandInStart.loggedInMain()
        main.createFragment(3202, false, null)
        waitFor {
            main.supportFragmentManager.fragments.filterIsInstance<ShopFragment>().firstOrNull()?.view
                ?.descendants(TextView::class.java)?.firstOrNull { it.text == "Activate streaming" }
        }.performClick()
        val web = waitFor { shadowOf(main).nextStartedActivity?.takeIf { it.hasExtra("x-url") } }
        assertEquals("ACTIVATED", quilt.subscriptions.getValue("S-stream").activation)
        assertEquals("/activate/S-stream", java.net.URI(web.getStringExtra("x-url")).path)
    }

    @Test
    fun aScrollToRowBringsItsTaggedSectionToTheTop() {
        val main = StandInStart.loggedInMain()
        main.createFragment(3202, false, null)
        val shop = waitFor { main.supportFragmentManager.fragments.filterIsInstance<ShopFragment>().firstOrNull()?.view }
        waitFor { shop.descendants(TextView::class.java).firstOrNull { it.text == "See streaming offers" } }.performClick()
        val list = shop.descendants(RecyclerView::class.java).first()
        waitFor { list.takeIf { (it.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 1 } }
    }
}
