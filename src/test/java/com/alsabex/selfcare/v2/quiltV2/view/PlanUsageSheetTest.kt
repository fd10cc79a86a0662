package com.alsabex.selfcare.v2.quiltV2.view

import android.widget.TextView
import harness.StandInStart
import harness.StandInStart.waitFor
import harness.StartedTest
import harness.descendants
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The `plan-usage` link after log-in opens the plan-usage sheet (3201), which lists the server's `plan-usage` page. */
@RunWith(RobolectricTestRunner::class)
class PlanUsageSheetTest : StartedTest() {
    @Test
    fun thePlanUsageLinkOpensTheSheetWithTheServersUsage() {
        val main = StandInStart.loggedInMain()
        main.onNavigate("https://selfcare.app.example/plan-usage", null)
        val sheet = waitFor { main.supportFragmentManager.fragments.filterIsInstance<PlanUsageBottomSheetFragment>().firstOrNull()?.view }
        waitFor { sheet.descendants(TextView::class.java).firstOrNull { it.text.toString() == "Mobile data" } }
    }
}
