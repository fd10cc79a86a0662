/*
 * Finds the dashboard's user-grid card as the first InterceptTouchMaterialCardView that holds a
 * ProgressBar, then checks its texts in order and its bar's progress.
 */
package com.alsabex.quilt.adapter.cadapters

import android.widget.ProgressBar
import android.widget.TextView
import com.alsabex.commonui.views.InterceptTouchMaterialCardView
import harness.StandInStart.waitFor
import harness.StartedTest
import harness.descendants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The dashboard's user-grid tile shows the member's card with its progress rows. */
@RunWith(RobolectricTestRunner::class)
class UserGridTileTest : StartedTest() {
    @Test
    fun theDashboardsUserGridShowsTheMemberAndTheirProgress() {
        val rv = dashboardRowsScrolledToTheEnd()
        // Requiring a ProgressBar skips other cards of the same class.
        val card = waitFor { rv.descendants(InterceptTouchMaterialCardView::class.java).firstOrNull()
            ?.takeIf { it.descendants(ProgressBar::class.java).isNotEmpty() } }
        assertEquals(listOf("Shared data", "55 1234 5678", "4 of 10 GB used"),
            card.descendants(TextView::class.java).map { it.text.toString() })
        // 40 agrees with the text, since 4 of 10 is 40 percent.
        assertEquals(40, card.descendants(ProgressBar::class.java).single().progress)
    }
}
