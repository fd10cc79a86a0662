package com.alsabex.selfcare.v2.quiltV2.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.api.model.common.Action
import com.alsabex.quilt.android.R
import com.alsabex.selfcare.v2.main.MainActivity
import com.google.android.material.chip.Chip
import harness.StandInStart.waitFor
import harness.StartedTest
import harness.descendants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The stand-in's add-on pages, opened by a `quilt_nav` action: the widgets a page draws outside its list (header
 * tabs, bottom sticky, the two floating buttons) show and act, and the expandable two-column grid opens its rest.
 */
@RunWith(RobolectricTestRunner::class)
class QuiltPageWidgetsTest : StartedTest() {
    @Test
    fun thePageWidgetsShowAroundTheListAndTheirTapsAct() {
        val (main, page) = opened("plan-addons")
        val tabs = page.findViewById<RecyclerView>(R.id.recycler)
        val sticky = page.findViewById<View>(R.id.stubBottomSticky)
        val floating = page.findViewById<View>(R.id.stubTreasureInflated)
        assertEquals(listOf("Data", "Calls"), texts(tabs))
        assertEquals(listOf("Compare passes", "Buy a pass", "Prices include tax"), texts(sticky))
        assertEquals(listOf("2", "Claim a gift"), texts(floating))

        val actions = (main.supportFragmentManager.findFragmentByTag("BaseQuiltFrag") as BaseQuiltFragment).viewModel.searchResults.test()
        tabs.descendants(Chip::class.java)[1].performClick()
        assertEquals("https://selfcare.invalid/addons/calls", actions.values().single().data?.web_view?.url)
        // the page hands the tab's action on to the main screen, which opens it
        assertEquals("https://selfcare.invalid/addons/calls", generateSequence { shadowOf(main).nextStartedActivity }.first().getStringExtra("x-url"))
        while (shadowOf(main).nextStartedActivity != null) Unit
        val opens = { tap: View -> tap.performClick(); shadowOf(main).nextStartedActivity.getStringExtra("x-url")!!.substringAfterLast('/') }
        assertEquals(listOf("buy", "compare", "gifts", "claim"), listOf<View>(sticky.findViewById(R.id.button), sticky.findViewById(R.id.button_text),
            floating.findViewById(R.id.listen_button), floating.findViewById(R.id.button)).map(opens))

        // the right-bottom floating button: a count of 0 is hidden, and a colour that doesn't parse falls back
        val (gifts, giftsPage) = opened("plan-addons-gifts")
        val box = giftsPage.findViewById<View>(R.id.stubTreasureInflated)
        val button = box.findViewById<View>(R.id.listen_button)
        assertEquals(View.GONE, box.findViewById<View>(R.id.textOne).visibility)
        assertEquals(gifts.getColor(R.color.circlesSeconday_03), button.backgroundTintList!!.defaultColor)
        button.performClick()
        assertEquals("https://selfcare.invalid/addons/gift-box", shadowOf(gifts).nextStartedActivity.getStringExtra("x-url"))
    }

    @Test
    fun theExpandableGridShowsTwoPassesAndTheRestOnItsExpander() {
        val page = opened("plan-addons").second
        val rest = page.findViewById<RecyclerView>(R.id.fullRecycler)
        val expander = waitFor { page.descendants(TextView::class.java).singleOrNull { it.text.toString() == "See all passes" }
            ?.takeIf { rest.visibility == View.GONE } }
        assertEquals(listOf("Passes", "Roaming pass", "Music pass"), texts(page.findViewById(R.id.rv)).take(3))
        (expander.parent.parent as View).performClick()
        repeat(40) { ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS) }
        layOut(page)
        assertTrue(rest.isShown)
        assertEquals(1f, rest.alpha) // the collapse on the first bind faded it out
        assertEquals(listOf("Video pass", "Gaming pass"), texts(rest))
        assertEquals("See fewer passes", expander.text.toString())
    }

    /** A new main screen handed a `quilt_nav` action to [pageId], and the page's view once its list has rows, laid out. */
    private fun opened(pageId: String): Pair<MainActivity, View> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The tabs come once the texts are read off the main thread, and the home tab then hides what is open over it.
        waitFor { main.supportFragmentManager.findFragmentByTag("DashboardPagerFragment")?.takeIf { it.isVisible } }
        main.handleAction(Action("quilt_nav", Action.Data(quiltNav = Action.QuiltNav(pageId, hashMapOf()))), null)
        val page = waitFor { main.supportFragmentManager.findFragmentByTag("BaseQuiltFrag")?.view
            ?.takeIf { (it.findViewById<RecyclerView>(R.id.rv)?.adapter?.itemCount ?: 0) > 0 } }
        layOut(page)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // the controls take a tap once a second; a device's clock is past the first
        layOut(page)
        return main to page
    }

    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 6000)
    }

    private fun texts(view: View) = view.descendants(TextView::class.java).filter { it.visibility == View.VISIBLE && it.text.isNotEmpty() }
        .map { it.text.toString() }
}
