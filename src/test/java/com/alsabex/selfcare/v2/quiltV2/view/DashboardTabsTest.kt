package com.alsabex.selfcare.v2.quiltV2.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.api.model.common.Action
import com.alsabex.selfcare.v2.login.LoginRegistrationActivity
import com.alsabex.selfcare.v2.login.OverscrollOnlyWebView
import com.alsabex.selfcare.v2.main.MainActivity
import com.google.gson.Gson
import harness.StandInStart
import harness.StandInStart.waitFor
import harness.StartedTest
import harness.descendants
import harness.redirectTo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * The dashboard's two tabs after log-in: the roaming tab shows the server's `dashboard-roaming` page, a
 * `scroll_to` action brings the home tab's section of that tag to the top of its list, where a tapped row's
 * action goes on to the host, and the first dashboard after a web sign-up shows the eSIM card.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardTabsTest : StartedTest() {
    @Test
    fun theRoamingTabShowsTheServersRoamingPage() {
        val pager = dashboard()
        pager.binding.tabLayout.getTabAt(1)!!.select()
        val roaming = waitFor { pager.childFragmentManager.findFragmentByTag("f1")?.view }
        // the texts of its user-roaming-card-default, user-roaming-card-usage and rates row
        waitFor { roaming.descendants(TextView::class.java).filter { it.isShown }.map { it.text.toString() }
            .takeIf { it.containsAll(listOf("Roaming pass", "Data $0.50 per MB, calls $1.00 per minute", "Ends on 30/12/2026")) } }
    }

    @Test
    fun aScrollToActionBringsTheHomeTabsTaggedSectionToTheTopAndATapOnItsRowGoesOnToTheHost() {
        val pager = dashboard()
        val list = waitFor { pager.childFragmentManager.findFragmentByTag("f0")?.view?.descendants(RecyclerView::class.java)?.first()
            ?.takeIf { (it.adapter?.itemCount ?: 0) > 2 } }
        (pager.activity as MainActivity).handleAction(Gson().fromJson(
            """{"type":"scroll_to","data":{"scroll_to":{"tag":"line"}}}""", Action::class.java), null)
        waitFor { list.takeIf { (it.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 2 } }
        val line = list.descendants(TextView::class.java).first { it.text.toString() == "Your line" }.parent as View
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        line.findViewById<View>(com.alsabex.quilt.android.R.id.telcoDetail).performClick()
        // its deep link, which the host's router opens as the generic quilt page of that page id
        waitFor { pager.requireActivity().supportFragmentManager.findFragmentByTag("BaseQuiltFrag")?.arguments
            ?.getString("x-quilt-page-id")?.takeIf { it == "user-plan-details" } }
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp-mdpi") // the start command's screen
    fun theHomeTabScrolledToItsEndShowsItsLastRowAboveTheProfileButton() {
        val pager = dashboard()
        val list = waitFor { pager.childFragmentManager.findFragmentByTag("f0")?.view?.descendants(RecyclerView::class.java)?.first()
            ?.takeIf { (it.adapter?.itemCount ?: 0) > 2 } }
        // as a finger does: each row on the way (the Explore grid among them) is built and shown
        waitFor { list.takeIf { !it.canScrollVertically(1) } ?: run { list.scrollBy(0, list.height / 2); null } }
        waitFor { list.descendants(TextView::class.java).firstOrNull { it.isShown && it.text.toString() == "Data streak" } }
        val top = { view: View -> IntArray(2).also { view.getLocationInWindow(it) }[1] }
        val fab = pager.requireActivity().findViewById<View>(mx.wimmx.att.R.id.fabProfile)!!
        assertEquals(true, top(pager.requireView()) + pager.requireView().height <= top(fab))
    }

    @Test
    fun theFirstDashboardAfterAWebSignUpShowsTheESimCardOnce() {
        StandInStart.logIn()
        val login = Robolectric.buildActivity(LoginRegistrationActivity::class.java).setup().get()
        login.findViewById<View>(mx.wimmx.att.R.id.bBuyPlan).performClick()
        val web = waitFor { login.findViewById<OverscrollOnlyWebView>(mx.wimmx.att.R.id.signUpWebView) }
        waitFor { shadowOf(web).lastLoadedUrl }
        // the plan site sends the new customer on to the dashboard
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, redirectTo("http://localhost:3000/dashboard"))
        val card = dashboard(Robolectric.buildActivity(MainActivity::class.java).setup().get()).binding.esimCard
        assertEquals(View.VISIBLE to "esim_installed_title", card.container.visibility to card.title.text.toString())
        val again = dashboard(Robolectric.buildActivity(MainActivity::class.java).setup().get()).binding.esimCard
        assertEquals(View.GONE, again.container.visibility)
    }

    private fun dashboard(main: MainActivity = StandInStart.loggedInMain()): DashboardPagerFragment =
        waitFor { (main.supportFragmentManager.findFragmentByTag("DashboardPagerFragment") as? DashboardPagerFragment)?.takeIf { it.view != null } }
}
