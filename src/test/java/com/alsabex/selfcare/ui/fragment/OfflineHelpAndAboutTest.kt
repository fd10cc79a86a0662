/*
 * Walks the logged-in main screen through About, its licences and the offline help screens,
 * opening some by screen number with createFragment and others by tapping dashboard buttons or
 * links. Each check waits on the visible texts of a fragment found by tag, through the shows
 * helper. popBackStackImmediate returns to a menu so that its footer can be tapped next.
 */
package com.alsabex.selfcare.ui.fragment

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.alsabex.selfcare.v2.main.MainActivity
import com.alsabex.selfcare.v2.settings.view.RoamingCountriesFragment
import harness.StandInStart
import harness.StandInStart.waitFor
import harness.StartedTest
import harness.descendants
import mx.wimmx.att.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import zendesk.support.guide.ViewArticleActivity

/**
 * About (3002) with its licences (3022), and the offline help screens the dashboard's network buttons
 * open (14001 local, 14002 roaming menu, 14003 set-up guides, 14004 rates, 5001 partners), in the
 * logged-in main screen.
 */
@RunWith(RobolectricTestRunner::class)
class OfflineHelpAndAboutTest : StartedTest() {
    /** The texts of the screen under [tag] once it is shown and they pass [done]. */
    private fun MainActivity.shows(tag: String, done: (List<String>) -> Boolean) = waitFor {
        // Returns null until the tagged fragment is visible and its shown texts pass done, so
        // waitFor keeps polling. Only views with isShown count, so hidden texts in the layout
        // can't satisfy the check.
        supportFragmentManager.findFragmentByTag(tag)?.takeIf { it.isVisible }?.view
            ?.descendants(TextView::class.java)?.filter { it.isShown }?.map { it.text.toString() }?.takeIf(done)
    }

    /**
     * Calls the text's clickable span directly, without any touch event. single() throws unless
     * there is exactly one span, and the cast fails if the text is not Spanned.
     */
    private fun TextView.tapLink() = (text as Spanned).getSpans(0, text.length, ClickableSpan::class.java).single().onClick(this)

    @Test
    fun aboutShowsTheVersionAndItsLicencesLinkTheLibrariesAndTheirLicenceTexts() {
        val main = StandInStart.loggedInMain()
        main.createFragment(3002, false, null)
        // the copyright line carries this year in its text's place for it
        main.shows("AboutFrag") { "Version rel_prod_att_v1.0.37" in it && "© ${java.time.Year.now()}. All rights reserved." in it }
        // The licences screen shows one text, which must name both a library and its licence.
        main.findViewById<View>(R.id.third_party_software_text).performClick()
        main.shows("AboutSoftwareLicenseFragment") { it.single().let { text -> "Glide" in text && "Apache License" in text } }
    }

    @Test
    fun aboutsLicencesLinkReadsAsTheLicencesScreenItOpens() {
        val main = StandInStart.loggedInMain()
        main.createFragment(3002, false, null)
        main.shows("AboutFrag") { "Terms and conditions" in it }
        assertEquals("Software licences", main.findViewById<TextView>(R.id.third_party_software_text).text.toString())
    }

    @Test
    fun theDashboardsNetworkButtonsOpenTheTroubleshootingStepsAndTheRoamingHelp() {
        val main = StandInStart.loggedInMain()
        // The dashboard's buttons appear only after it loads, hence the wait before the click.
        waitFor { main.findViewById<View>(R.id.btnLocalNetwork) }.performClick()
        // The local help lists numbered steps, and both the first and the fifth must be shown.
        main.shows("OfflineNetworkHelpFragment") { it.containsAll(listOf("1.", "5.")) }

        main.findViewById<View>(R.id.btnRoamingNetwork).performClick()
        waitFor { main.findViewById<TextView>(R.id.offlineRoamingMenuSetup)?.takeIf { it.isShown } }.performClick()
        // three guides per platform: the linked third one is left out outside "sg"
        val guides = main.shows("OfflineNetworkHelpFragment2") { texts -> texts.count { it == "3" } == 2 }
        // No step "4" may be shown.
        assertEquals(0, guides.count { it == "4" })

        // the menu's footer opens the roaming help article in the help centre's viewer
        main.supportFragmentManager.popBackStackImmediate()
        // The footer is back on screen only because the guides were popped.
        main.findViewById<TextView>(R.id.offlineRoamingMenuFooter).tapLink()
        // Drains the started activities and skips any that came first, until the help centre's
        // article viewer appears. nextStartedActivity returns null when none is left, which ends
        // the sequence for this poll.
        val shown = waitFor { generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == ViewArticleActivity::class.java.name } }
        // Starting the viewer from the captured intent shows which article the link asked for.
        assertEquals("No service abroad", Robolectric.buildActivity(ViewArticleActivity::class.java, shown).setup().get().title)
    }

    @Test
    fun theRatesListTheTopCountriesAndLeadToThePartnersAndToEveryCountrysRates() {
        val main = StandInStart.loggedInMain()
        main.createFragment(14004, false, null)
        main.shows("OfflineRoamingRatesFragment") { it.containsAll(listOf("Canada", "$0.10/MB")) }
        // The rates footer's single link leads to the partner list.
        main.findViewById<TextView>(R.id.offlineRoamingRatesFooter).tapLink()
        main.shows("OfflineRoamingPartnerFragment") { it.containsAll(listOf("Spain", "Partner network B")) }
        main.supportFragmentManager.popBackStackImmediate()
        // Back on the rates screen, its row opens the full country list, which counts as open once
        // it has a view.
        main.findViewById<View>(R.id.offlineRoamingRates).performClick()
        waitFor { main.supportFragmentManager.fragments.filterIsInstance<RoamingCountriesFragment>().firstOrNull()?.view }
    }
}
