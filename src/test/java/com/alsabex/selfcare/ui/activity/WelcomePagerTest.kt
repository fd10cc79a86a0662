/*
 * Checks the entry path for a user who is not logged in. Each test builds LaunchActivity, waits
 * for the intent it starts, and builds the next screen from that same intent, so screens hand off
 * as they would in the app. The first test checks the pager's page count and the plan button's
 * target by class name. The second finds the onboarding fragment by tag, clicks its skip button
 * and then its final button. It waits until the fragment is gone before checking that the log-in
 * button is shown.
 */
package com.alsabex.selfcare.ui.activity

import com.alsabex.selfcare.v2.splash.LaunchActivity
import mx.wimmx.att.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import harness.StartedTest
import harness.StandInStart.waitFor
import harness.descendants

/**
 * A user who is not logged in gets the welcome pager from LaunchActivity, with one
 * intro page per image, and its plan button opens the log-in screen.
 */
@RunWith(RobolectricTestRunner::class)
class WelcomePagerTest : StartedTest() {
    @Test
    fun aNewUserGetsTheWelcomePagerAndItsPlanButtonOpensLogIn() {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        // waitFor repeats the lambda until it yields non-null, so the start may happen after
        // setup() returns.
        val started = waitFor { shadowOf(launch).nextStartedActivity }
        assertEquals(SplashAnimationActivity::class.java.name, started.component!!.className)

        val welcome = Robolectric.buildActivity(SplashAnimationActivity::class.java, started).setup().get()
        // adapter!! fails the test if the pager has no adapter; 3 is the expected number of intro
        // pages.
        assertEquals(3, welcome.binding.horizontalPager.adapter!!.count)
        welcome.findViewById<android.view.View>(R.id.bBuyMobilePlan).performClick()
        assertEquals(
            "com.alsabex.selfcare.v2.login.LoginRegistrationActivity",
            shadowOf(welcome).nextStartedActivity.component!!.className
        )
    }

    @Test
    fun theFirstStartsTutorialEndsByItsSkipAndTheLastSlidesButtonOnThePager() {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        val welcome = Robolectric.buildActivity(SplashAnimationActivity::class.java, waitFor { shadowOf(launch).nextStartedActivity }).setup().get()
        // Both are lambdas rather than values because the fragment is looked up again on every
        // poll and becomes null once the tutorial closes.
        val tutorial = { welcome.supportFragmentManager.findFragmentByTag("OnboardingFragment") }
        // isShown skips matching buttons in views that are not displayed, so the click lands on
        // the button of the current slide.
        val shown = { id: Int -> tutorial()?.view?.descendants(android.widget.Button::class.java)?.firstOrNull { it.id == id && it.isShown } }
        // the first slide offers skip, which leads to the skip page's slide, whose button ends the tutorial
        waitFor { shown(com.alsabex.commonui.android.R.id.btnSkip) }.performClick()
        waitFor { tutorial()?.view?.descendants(android.widget.TextView::class.java)?.firstOrNull { it.text.toString() == "You're all set" && it.isShown } }
        waitFor { shown(com.alsabex.commonui.android.R.id.btnPos) }.performClick()
        // takeIf yields non-null only once the fragment has been removed, and that is the
        // condition waitFor waits for.
        waitFor { true.takeIf { tutorial() == null } }
        assertEquals(true, welcome.findViewById<android.view.View>(R.id.bLogin).isShown)
    }
}
