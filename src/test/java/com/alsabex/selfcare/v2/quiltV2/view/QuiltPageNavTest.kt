package com.alsabex.selfcare.v2.quiltV2.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.api.model.common.Action
import com.alsabex.selfcare.R
import com.alsabex.quilt.android.R as Q
import com.alsabex.selfcare.v2.main.MainActivity
import harness.StandInStart.waitFor
import harness.StartedTest
import harness.descendants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * A `quilt_nav` action handed to the main screen (as a tapped component's action is) opens the generic quilt
 * page (screen 8888) on the stand-in's page, and each of its rows, widgets and the components inside them,
 * finds its adapter and binds.
 */
@RunWith(RobolectricTestRunner::class)
class QuiltPageNavTest : StartedTest() {
    @Test
    fun aQuiltNavActionOpensThePageAndEveryRowBinds() {
        val list = openedPage()
        assertEquals(list.adapter!!.itemCount, list.childCount)
        assertTrue(texts(list).containsAll(listOf("Plan", "Add-ons", "Home address", "Visa 4242", "Mastercard 5454")))
    }

    /** The add-ons start collapsed; a tap on their expander shows the rest, and no reload of the page folds them again. */
    @Test
    fun theAddOnsExpanderShowsTheRestAndTheyStayShown() {
        val list = openedPage()
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        val rest = { list.findViewById<View>(com.alsabex.quilt.android.R.id.fullRecycler) }
        val expander = { title: String -> list.descendants(TextView::class.java).singleOrNull { it.text.toString() == title } }
        val collapsed = waitFor { expander("See all add-ons")?.takeIf { rest()?.visibility == View.GONE } }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // the expander takes a tap once a second; a device's clock is past the first
        (collapsed.parent.parent as View).performClick()
        repeat(120) { ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS); Thread.sleep(25) }
        assertTrue(expander("See fewer add-ons") != null && rest()?.visibility == View.VISIBLE)
    }

    /**
     * The plan extras: an expandable row opens and closes its list, an expanded row shows its list, and the centred
     * expander and the show-hide tile swap their titles and controls when tapped.
     */
    @Test
    fun theExpandableRowsTheCentredExpanderAndTheShowHideTileToggle() {
        val list = openedPage("plan-extras")
        val text = { title: String -> list.descendants(TextView::class.java).singleOrNull { it.text.toString() == title } }
        val tap = { view: View -> ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); view.performClick(); layOut(list) }
        val row = text("Calls abroad")!!.parent as View
        val calls = row.findViewById<View>(Q.id.fullRecycler)
        assertTrue(text("Messaging apps") != null && calls.visibility == View.GONE && text("USA and Canada") == null)
        tap(row.findViewById(Q.id.imgViewSectionExpander))
        assertTrue(calls.visibility == View.VISIBLE && text("USA and Canada") != null)
        tap(row.findViewById(Q.id.imgViewSectionExpander))
        assertEquals(View.GONE, calls.visibility)

        tap(text("See all benefits")!!.parent.parent as View)
        assertTrue(text("See fewer benefits") != null && text("See all benefits") == null)

        val terms = (text("Show the terms")!!.parent.parent as View).findViewById<View>(Q.id.fullRecycler)
        tap(text("Show the terms")!!.parent as View)
        assertTrue(terms.visibility == View.VISIBLE && text("Fair use") != null && !text("Show the terms")!!.isShown)
        tap(text("Hide the terms")!!.parent as View)
        assertTrue(terms.visibility == View.GONE && text("Show the terms")!!.isShown)
    }

    private fun openedPage(pageId: String = "user-plan-details"): RecyclerView {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The tabs come once the texts are read off the main thread, and the home tab then hides what is open over it.
        waitFor { main.supportFragmentManager.findFragmentByTag("DashboardPagerFragment")?.takeIf { it.isVisible } }

        main.handleAction(Action("quilt_nav", Action.Data(quiltNav = Action.QuiltNav(pageId, hashMapOf()))), null)

        val page = waitFor { main.supportFragmentManager.findFragmentByTag("BaseQuiltFrag") as? BaseQuiltFragment.QuiltPageFragment }
        val list = waitFor { page.view?.findViewById<RecyclerView>(R.id.rv)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        return list.also { layOut(it) }
    }

    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
    }

    private fun texts(view: View) = view.descendants(TextView::class.java).map { it.text.toString() }
}
