package com.alsabex.selfcare.v2.quiltV2.view

import android.view.View
import android.widget.TextView
import harness.StandInStart
import harness.StandInStart.waitFor
import harness.StartedTest
import harness.descendants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.selfcare.QuiltState

/**
 * The `plan-usage` link after log-in opens the plan-usage sheet (3201), which lists the server's `plan-usage` page
 * (its usage card laid out as progress bars, with their texts).
 */
@RunWith(RobolectricTestRunner::class)
class PlanUsageSheetTest : StartedTest() {
    @Test
    fun thePlanUsageLinkOpensTheSheetWithTheServersUsage() {
        val main = StandInStart.loggedInMain()
        main.onNavigate("https://selfcare.app.example/plan-usage", null)
        val sheet = waitFor { main.supportFragmentManager.fragments.filterIsInstance<PlanUsageBottomSheetFragment>().firstOrNull()?.view }
        waitFor { sheet.descendants(TextView::class.java).firstOrNull { it.text.toString() == "3.2 GB used" } }
    }

    /** A refused page shows the sheet's error layout with the resolved error's texts. */
    @Test
    fun aRefusedPageShowsTheErrorTexts() {
        val quilt = server.state { QuiltState() }
        val main = StandInStart.loggedInMain()
        quilt.failWith = 500
        try {
            main.onNavigate("https://selfcare.app.example/plan-usage", null)
            val sheet = waitFor { main.supportFragmentManager.fragments.filterIsInstance<PlanUsageBottomSheetFragment>().firstOrNull()?.view }
            val binding = app.databinding.RecyclerCardBinding.bind(sheet)
            waitFor { binding.titleView.takeIf { it.text.isNotEmpty() && binding.planUsageErrorLayout.visibility == View.VISIBLE } }
            assertEquals("Something went wrong", binding.titleView.text.toString()) // the backend error file's generic entry
            assertEquals("Please try again in a moment.", binding.subtitleView.text.toString())
        } finally {
            quilt.failWith = null
        }
    }
}
