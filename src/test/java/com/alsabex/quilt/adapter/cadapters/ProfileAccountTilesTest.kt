/*
 * Opens the profile screen in a logged-in MainActivity and checks the account tiles by the texts
 * they show and what their taps open. The taps open the picture's source dialog, the orders bottom
 * sheet, and a redemption for another number that the server state records. profileRows reaches
 * the list once it has items, and shownTexts lays the list out at a fixed tall size so that rows
 * beyond the screen are bound too. Each check goes through waitFor with a lambda that gives null
 * until the wanted view or text is there.
 */
package com.alsabex.quilt.adapter.cadapters

import androidx.appcompat.app.AlertDialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.selfcare.ui.profile.IntlProfileFragment
import com.alsabex.selfcare.v2.main.MainActivity
import com.alsabex.selfcare.v2.dialogs.CommonDialog
import harness.StandInStart
import harness.StandInStart.waitFor
import harness.StartedTest
import harness.descendants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import stubs.selfcare.DashboardState
import java.time.Duration

/**
 * The profile page's account tiles (tile-telco-profile, tile-activity-card, tile-status-card, tile-elevated-card-text,
 * cards-image-text-vertical-with-form) render, and their taps run their actions through the profile's handler.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileAccountTilesTest : StartedTest() {
    /**
     * This is set by profileRows, so each test calls that first.
     */
    private lateinit var main: MainActivity

    private fun profileRows(): RecyclerView {
        main = StandInStart.loggedInMain()
        main.createFragment(1016, false, null)
        // The lambda gives null until the profile fragment has a view whose list holds at least
        // one item.
        val list = waitFor {
            main.supportFragmentManager.fragments.filterIsInstance<IntlProfileFragment>().firstOrNull()?.view
                ?.findViewById<RecyclerView>(mx.wimmx.att.R.id.profileList)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
        }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)) // past the tiles' double-tap guard
        return list
    }

    /** Lays the whole list out (the rows past the screen too) and gives the texts shown. */
    private fun RecyclerView.shownTexts(): List<String> {
        // An exact height of 20000 pixels leaves room for every row, so the RecyclerView binds all
        // of them, and isShown then drops views that are hidden themselves or under a hidden
        // parent.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        return descendants(TextView::class.java).filter { it.isShown }.map { it.text.toString() }
    }

    /**
     * Lays the list out again on each try, since a row's views exist only after a layout pass,
     * then finds the first TextView with exactly that text.
     */
    private fun RecyclerView.textView(text: String) =
        waitFor { shownTexts(); descendants(TextView::class.java).firstOrNull { it.text.toString() == text } }

    @Test
    fun theAccountTilesShowTheLineAndOrdersAndTheirTapsOpenThePictureSourcesAndTheOrdersSheet() {
        val list = profileRows()
        // containsAll waits until every tile text is on screen, in any order.
        waitFor { list.shownTexts().takeIf { it.containsAll(listOf("Ana Garcia", "Prepaid member", "ana@example.com", "My number",
            "55 1234 5678", "Data 5GB", "Paid", "$99.00", "Order ID: ORD-1002", "Processing", "Streaming pass", "$49.00",
            "Need an invoice?", "Redeem Birthday data for", "Myself", "Someone else")) } }

        shadowOf(main.application).grantPermissions("android.permission.CAMERA") // the picture's sources ask for it first
        list.findViewById<View>(com.alsabex.quilt.android.R.id.ivProfilePic).performClick()
        // The dialog must be a showing AlertDialog with two entries in its list.
        assertEquals(2, waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }.listView.adapter.count)
        ShadowDialog.getLatestDialog().dismiss()

        (list.textView("Paid").parent.parent as View).performClick()
        // The sheet is found by its fragment tag once it has a view.
        waitFor { main.supportFragmentManager.findFragmentByTag("ActivityHistoryBottomSheetDialog")?.view }
    }

    @Test
    fun choosingSomeoneElseShowsTheFormAndTheRewardIsRedeemedForTheNumberTyped() {
        val list = profileRows()
        waitFor { list.shownTexts().takeIf { "Someone else" in it } }
        (list.textView("Someone else").parent.parent as View).performClick()
        // The form's prompt and field label appear only after the choice is tapped.
        waitFor { list.shownTexts().takeIf { it.containsAll(listOf("Who gets the reward?", "Their phone number")) } }
        // single expects exactly one visible EditText on the list.
        list.descendants(EditText::class.java).single { it.isShown }.setText("5598765432")

        list.textView("Redeem").performClick()
        // Reads the server's dashboard state after the tap, then waits until a redemption is
        // recorded in it.
        val redemptions = server.state { DashboardState() }.redemptions
        val redeemed = waitFor { redemptions.lastOrNull() }
        assertTrue(redeemed.forOther)
        // A pair lets one assert compare the reward URI and the contactNumber field together.
        assertEquals("reward-2" to "5598765432", redeemed.rewardUri to redeemed.fields["contactNumber"])
        waitFor { main.supportFragmentManager.findFragmentByTag(CommonDialog.TAG) } // the answer's dialog, before the test ends
    }
}
