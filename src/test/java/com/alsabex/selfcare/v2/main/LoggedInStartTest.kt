/*
 * Drives a logged-in user's start in Robolectric and then exercises the resulting MainActivity.
 * aLoggedInUsersMainScreen chains LaunchActivity, LoginRegistrationActivity and MainActivity by
 * building each one with the intent the previous one started, and every test begins from that
 * MainActivity. The tests call openScreen with screen ids, tap views and press back, then read
 * which tagged fragments are visible and what texts the server's pages produce. Nearly every check
 * is a waitFor whose block returns null until its condition holds, because pages arrive
 * asynchronously. Two tests put values into FirebaseRemoteConfig's values map and remove them
 * again within the test.
 */
package com.alsabex.selfcare.v2.main

import android.view.View
import android.widget.TextView
import com.alsabex.selfcare.v2.dashboard.reward.AddRewardBottomSheet
import com.alsabex.selfcare.v2.dashboard.reward.PastRewardFragment
import com.alsabex.selfcare.v2.dashboard.reward.RewardListFragment
import com.alsabex.selfcare.v2.login.LoginRegistrationActivity
import com.alsabex.selfcare.v2.splash.LaunchActivity
import harness.StandInStart
import harness.StandInStart.waitFor
import harness.StartedTest
import harness.descendants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * A logged-in user's start: LaunchActivity sends a registered user through the log-in screen's refresh
 * (the profile is read again with the stored session), which leads on to the dashboard with its bottom bar.
 */
@RunWith(RobolectricTestRunner::class)
class LoggedInStartTest : StartedTest() {
    @Test
    fun aLoggedInUserIsRefreshedAndGetsTheDashboardWithItsBottomBar() {
        val main = aLoggedInUsersDashboard()
        assertEquals(View.VISIBLE, main.binding.bottomNavigationView.visibility)
        // Counts only the enabled items of the bottom bar's menu over indices 0 until size();
        // exactly four must be enabled, whatever the menu's total size.
        assertEquals(4, (0 until main.binding.bottomNavigationView.menu.size()).count { main.binding.bottomNavigationView.menu.getItem(it).isEnabled })
        // the header's line card (the user has two lines): the line's name, then its number
        val number = waitFor { main.findViewById<TextView>(mx.wimmx.att.R.id.tvLineNo)?.text?.toString()?.takeIf { it.isNotEmpty() } }
        // The number must be two digit groups joined by one space, so "12345 67890" matches and
        // "1234567890" does not, while the name beside it must contain no digit at all.
        assertEquals(true, number.matches(Regex("[0-9]+ [0-9]+")))
        assertEquals(false, main.findViewById<TextView>(mx.wimmx.att.R.id.tvLineName).text.any { it.isDigit() })
    }

    @Test
    fun switchingTabsByScreenIdShowsThatTabAndHidesTheOther() {
        val main = aLoggedInUsersDashboard()
        // A fragment counts as shown only when it is found by that tag and is visible; a missing
        // fragment gives null, and the == true comparison turns that into false.
        val shown = { tag: String -> main.supportFragmentManager.findFragmentByTag(tag)?.isVisible == true }
        // The home pager must be visible before switching, so that openScreen acts on a dashboard
        // that has finished starting.
        waitFor { shown("DashboardPagerFragment").takeIf { it } }
        // Id 1005 is expected to bring IntlHelpFragment forward and 1001 to bring
        // DashboardPagerFragment back; each switch also checks that the other fragment is hidden,
        // so only one tab shows at a time.
        main.openScreen(1005, false, null)
        waitFor { shown("IntlHelpFragment").takeIf { it } }
        assertEquals(false, shown("DashboardPagerFragment"))
        main.openScreen(1001, false, null)
        waitFor { shown("DashboardPagerFragment").takeIf { it } }
        assertEquals(false, shown("IntlHelpFragment"))
    }

    @Test
    fun backFromAScreenOverATabShowsThatTabAndTheScreenComesBackAfterTheUserLeavesIt() {
        // The controller is kept, not just the activity, so that the test can later drive the
        // lifecycle itself.
        val screen = aLoggedInUsersMainScreen()
        val main = screen.get()
        val shown = { tag: String -> main.supportFragmentManager.findFragmentByTag(tag)?.isVisible == true }
        waitFor { shown("DashboardPagerFragment").takeIf { it } }
        main.openScreen(1005, false, null)
        waitFor { shown("IntlHelpFragment").takeIf { it } }
        // the offline help steps over the help tab; back closes them and shows the help tab, not Home
        val steps = main.openScreen(14001, true, null)!!
        // openScreen returns the fragment it opened, hence the non-null assertion above; the test
        // waits until that fragment is visible before pressing back.
        waitFor { steps.takeIf { it.isVisible } }
        main.onBackPressed()
        waitFor { shown("IntlHelpFragment").takeIf { it } }
        // After back, the steps fragment is removed from the manager rather than merely hidden,
        // and Home stays hidden behind the help tab.
        assertEquals(false, steps.isAdded)
        assertEquals(false, shown("DashboardPagerFragment"))
        // another screen in front and back again: the notification request still pending is refused at once,
        // and that refusal is the user's answer: the rationale shows instead of a new request
        screen.pause().stop().restart().start().resume()
        // The wait ends only once a dialog with CommonDialog.TAG is in the manager, and the help
        // tab must still be the shown tab beneath it.
        waitFor { main.supportFragmentManager.findFragmentByTag(com.alsabex.selfcare.v2.dialogs.CommonDialog.TAG) }
        assertEquals(true, shown("IntlHelpFragment"))
    }

    @Test
    fun theHomeTabRendersTheUsageCardsOfTheServersDashboardPage() {
        val main = aLoggedInUsersDashboard()
        // A lambda, so each waitFor attempt collects the texts of the TextViews present at that
        // moment.
        val texts = { main.window.decorView.descendants(TextView::class.java).map { it.text.toString() } }
        // the remaining amounts of the page's tile-usage-card, tile-data-usage-card and user-base-card-usage
        waitFor { texts().takeIf { it.containsAll(listOf("4.2 GB", "5.8 GB", "3.5 GB")) } }
    }

    @Test
    fun theRewardsTabListsTheServersGrantedRewardsAndOneIsRedeemedUnderItsBannerWhoseTapRunsItsAction() {
        // Set before the dashboard is built; the banner's action has type copy with copyText
        // CLUB-7, which the banner tap below must put on the clipboard.
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().values["founder_club_banner"] = """{"enabled":true,
            "data":{"image_url":"","action":{"type":"copy","data":{"copy":{"copyText":"CLUB-7","resultText":"copied"}}}}}"""
        val main = aLoggedInUsersDashboard()
        main.openScreen(3203, false, null)
        val texts = { main.window.decorView.descendants(TextView::class.java).map { it.text.toString() } }
        waitFor { texts().takeIf { it.containsAll(listOf("Welcome bonus", "Birthday data")) } }
        // The click waits until the banner's tileImage view exists and is actually shown.
        waitFor { main.findViewById<View>(mx.wimmx.att.R.id.tileImage)?.takeIf { it.isShown } }.performClick()
        val clipboard = main.getSystemService(android.content.ClipboardManager::class.java)
        waitFor { clipboard.primaryClip?.getItemAt(0)?.text?.toString()?.takeIf { it == "CLUB-7" } }
        // Removes the banner value once the clipboard check has passed.
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().values.remove("founder_club_banner")
        // a granted reward's redeem button opens the redeem dialog, which redeems it on the server
        val redeem = main.window.decorView.descendants(android.widget.Button::class.java).first { it.text.toString() == "Redeem" && it.isShown }
        // Advances the clock two seconds before the tap, as the tests do before every tap that
        // must take effect.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2))
        redeem.performClick()
        // Reads the rewards list from the server's DashboardState; the wait below ends when the
        // Welcome bonus entry reads REDEEMED, which shows the redeem request reached the server.
        val rewards = server.state { stubs.selfcare.DashboardState() }.rewards
        waitFor { rewards.first { it.title == "Welcome bonus" }.state.takeIf { it == "REDEEMED" } }
        // the success dialog's OK shows the redemption; back shows the rewards tab again, whose active page has dropped the reward
        waitFor { (main.supportFragmentManager.findFragmentByTag(com.alsabex.selfcare.v2.dialogs.CommonDialog.TAG)
            as? androidx.fragment.app.DialogFragment)?.view?.findViewById<View>(mx.wimmx.att.R.id.btnPositive) }.performClick()
        // The fragment is found by tag BaseQuiltFrag and cast to BaseQuiltFragment so that its
        // viewModel can be observed below.
        val detail = waitFor { main.supportFragmentManager.findFragmentByTag("BaseQuiltFrag")?.takeIf { it.isVisible } }
            as com.alsabex.selfcare.v2.quiltV2.view.BaseQuiltFragment
        // it shows the reward's code and the rewards redeemed so far, and its copy icon hands on the code's copy action
        val spec = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
        val page = detail.requireView()
        // On each attempt the page is measured and laid out at exactly 1080 by 6000 pixels, so
        // that its rows get positions within that height before the texts WELCOME, Rewards
        // redeemed and 1/3 are searched for.
        waitFor { page.apply { measure(spec(1080), spec(6000)); layout(0, 0, 1080, 6000) }.descendants(TextView::class.java).map { it.text.toString() }.takeIf { it.containsAll(listOf("WELCOME", "Rewards redeemed", "1/3")) } }
        // Subscribes a TestObserver before the copy tap so the action the tap emits is recorded;
        // single() below requires exactly one emission.
        val actions = detail.viewModel.searchResults.test()
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2))
        page.descendants(android.widget.ImageView::class.java).first { it.contentDescription == "copy" }.performClick()
        assertEquals("WELCOME", actions.values().single().data?.copy?.copyText)
        // Back leaves the detail page and 3203 reopens the rewards pager; f0 is the tag
        // ViewPager2's FragmentStateAdapter gives the page with item id 0, whose shown texts must
        // include Birthday data but no longer Welcome bonus.
        main.onBackPressed()
        main.openScreen(3203, false, null)
        val active = { main.supportFragmentManager.findFragmentByTag("MyBenefitPagerFragment")!!.childFragmentManager.findFragmentByTag("f0")!! }
        waitFor { active().requireView().descendants(TextView::class.java).filter { it.isShown }.map { it.text.toString() }
            .takeIf { "Birthday data" in it && "Welcome bonus" !in it } }
    }

    @Test
    fun screen3024OpensTheTutorialBuiltFromTheServersOnboardingPage() {
        val main = aLoggedInUsersDashboard()
        // Both calls run before any page has arrived; the count below must be one, so the second
        // call adds no second OnboardingFragment.
        main.openScreen(3024, false, null)
        // a second tap before the page has come shows it once
        main.openScreen(3024, false, null)
        val tutorial = waitFor { main.supportFragmentManager.findFragmentByTag("OnboardingFragment")?.view }
        // Counts only fragments tagged OnboardingFragment in the activity's own manager.
        assertEquals(1, main.supportFragmentManager.fragments.count { it.tag == "OnboardingFragment" })
        waitFor { tutorial.descendants(TextView::class.java).map { it.text.toString() }.takeIf { "Your line at hand" in it } }
        // opened from the profile it hides on skip
        waitFor { tutorial.findViewById<View>(com.alsabex.commonui.android.R.id.btnSkip).takeIf { it.isShown } }.performClick()
        // true.takeIf yields a value only once no fragment with that tag remains, so the wait ends
        // when the skip has removed the tutorial.
        waitFor { true.takeIf { main.supportFragmentManager.findFragmentByTag("OnboardingFragment") == null } }
    }

    @Test
    fun screen1019ListsActiveAndPastRewardsAndAddsAPromoCodeRefusingAnUnknownOne() {
        val main = aLoggedInUsersDashboard()
        // Unlike the tab switches, this screen is opened with true as the second argument; the
        // wait ends when Birthday data is among the visible texts.
        main.openScreen(1019, true, null)
        val texts = { main.window.decorView.descendants(TextView::class.java).filter { it.isShown }.map { it.text.toString() } }
        waitFor { texts().takeIf { "Birthday data" in it } }
        // the add-code sheet sends nothing while empty, shows an unknown code as invalid and adds a good one
        main.findViewById<View>(com.alsabex.selfcare.R.id.toolbar_right_button).performClick()
        val sheet = waitFor { (main.supportFragmentManager.findFragmentByTag("AddRewardBottomSheet") as? AddRewardBottomSheet)?.view }
        // The sheet must hold exactly one EditText; apply is a lambda, so it picks the single
        // shown Button again on every call.
        val code = sheet.descendants(android.widget.EditText::class.java).single()
        val apply = { sheet.descendants(android.widget.Button::class.java).single { it.isShown } }
        // While the field is empty, the apply button starts out disabled.
        assertEquals(false, apply().isEnabled)
        code.setText("NOPE")
        // An unknown code is sent and must bring up the visible error text; the good code
        // afterwards goes through the same button.
        apply().performClick()
        waitFor { sheet.descendants(TextView::class.java).firstOrNull { it.isShown && it.text.toString() == "This code is not valid." } }
        code.setText("DATA5")
        apply().performClick()
        // the tab's last reward, once its list shows it
        val rewards = main.supportFragmentManager.findFragmentByTag("PromoRewardsFragment")!!
        // lastIn finds the child fragment of the given class, takes its RecyclerView with a
        // RewardAdapter, scrolls to position itemCount - 1 (3 for four rewards) and returns the
        // texts present then; any missing step yields null, so the wait goes on.
        val lastIn = { tab: Class<*> -> rewards.childFragmentManager.fragments.firstOrNull { tab.isInstance(it) }?.view
            ?.descendants(androidx.recyclerview.widget.RecyclerView::class.java)?.first { it.adapter is reward.RewardAdapter }
            ?.also { it.scrollToPosition(it.adapter!!.itemCount - 1) }?.descendants(TextView::class.java)?.map { it.text.toString() } }
        waitFor { lastIn(RewardListFragment::class.java)?.takeIf { "Data boost" in it } }
        // Selects tab index 1 of the rewards view's single TabLayout; its PastRewardFragment must
        // then end with Summer pass.
        rewards.requireView().descendants(com.google.android.material.tabs.TabLayout::class.java).single().getTabAt(1)!!.select()
        waitFor { lastIn(PastRewardFragment::class.java)?.takeIf { "Summer pass" in it } }
    }

    @Test
    fun theDashboardSendsRemoteConfigsSurveyEventOnceFiveSecondsAfterItOpens() {
        // Set before the dashboard exists and cleared in finally, so the value is removed even
        // when an assertion fails.
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().values["survey_config"] =
            """{"enabled":true,"event_name":"ces_survey","event_type":"ces"}"""
        try {
            val main = aLoggedInUsersDashboard()
            // Keeps only the CleverTap events named ces_survey; it is a lambda, so the list is
            // read again on every call.
            val surveys = { com.clevertap.android.sdk.CleverTapAPI.getInstance(main, null).events.filter { it["evtName"] == "ces_survey" } }
            waitFor { main.supportFragmentManager.findFragmentByTag("DashboardPagerFragment")?.view }
            // As soon as the home pager has a view, no survey event is there yet; the next wait
            // then holds until exactly one event is present.
            assertEquals(0, surveys().size)
            val survey = waitFor { surveys().singleOrNull() }
            // The config gives event_type ces, and the event data's Item Name must read CES.
            assertEquals("CES", (survey["evtData"] as Map<*, *>)["Item Name"])
            // its stored flag keeps a second dashboard from queueing it again
            val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            waitFor { again.supportFragmentManager.findFragmentByTag("DashboardPagerFragment")?.view }
            // Idles the main looper six seconds, past the five-second delay, so a second event
            // would already have been sent; the count must stay at one.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS)
            assertEquals(1, surveys().size)
        } finally {
            com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().values.remove("survey_config")
        }
    }

    private fun aLoggedInUsersDashboard(): MainActivity = aLoggedInUsersMainScreen().get()

    /**
     * Logs in through StandInStart, then builds LaunchActivity and passes the intent it started to
     * LoginRegistrationActivity, whose started intent in turn builds MainActivity; setup() takes
     * each activity to resumed and visible.
     */
    private fun aLoggedInUsersMainScreen(): ActivityController<MainActivity> {
        StandInStart.logIn()
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        // nextStartedActivity takes the intent off the shadow's queue; the wait holds until
        // LaunchActivity has started one.
        val refresh = waitFor { shadowOf(launch).nextStartedActivity }
        val login = Robolectric.buildActivity(LoginRegistrationActivity::class.java, refresh).setup().get()
        return Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(login).nextStartedActivity }).setup()
    }
}
