/*
 * Opens the user's lines through the app's link handler, then taps the first row's edit icon to
 * name that line. The test compares the server's account line names with a snapshot taken before
 * any submit, so an empty submit must leave them unchanged. A typed name must reach the server and
 * bring up the confirmation dialog, and going back must list it in the first row.
 */
package com.alsabex.selfcare.ui.namingline

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.selfcare.v2.dialogs.CommonDialog
import harness.StandInStart
import harness.StandInStart.waitFor
import harness.StartedTest
import mx.wimmx.att.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.selfcare.login

/**
 * My lines (the `my-number-page` link, screen 130002) and naming a line from it (screen 130001): an empty
 * field sends nothing; a typed name is saved on the server for that line, confirmed, and listed on return.
 */
@RunWith(RobolectricTestRunner::class)
class LineNameTest : StartedTest() {
    /**
     * Measures the list at 1080 px wide and up to 4000 px tall, then lays it out, so that it
     * creates its row views. getChildAt(0) stays null until a row exists, and waitFor retries
     * until then.
     */
    private fun RecyclerView.firstRow(): View = waitFor {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        getChildAt(0)
    }

    @Test
    fun aTypedNameIsSavedConfirmedAndListedAndAnEmptyOneIsNotSent() {
        val main = StandInStart.loggedInMain()
        main.onNavigate("https://selfcare.app.example/my-number-page", null)
        // The list counts as loaded only once its adapter has at least one item.
        val list = waitFor { main.findViewById<RecyclerView>(R.id.rvMyNumberList)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        list.firstRow().findViewById<View>(R.id.ivEditNumberName).performClick()
        val input = waitFor { main.findViewById<EditText>(R.id.etInput) }
        val account = server.login.accounts.getValue("ana@example.com")
        // Snapshot of the line names on the server, taken before any submit.
        val before = account.lines.map { it.name }

        main.findViewById<Button>(R.id.btnSubmit).performClick()
        waitFor { true }
        // The empty field must have left every name on the server unchanged.
        assertEquals(before, account.lines.map { it.name })

        input.setText("Work phone")
        main.findViewById<Button>(R.id.btnSubmit).performClick()
        waitFor { account.lines.firstOrNull { it.name == "Work phone" } }
        // The confirmation is the CommonDialog found under its tag.
        waitFor { main.supportFragmentManager.findFragmentByTag(CommonDialog.TAG) as? CommonDialog }

        // Going back must rebuild the list, so the new name comes from the server's line data.
        main.supportFragmentManager.popBackStackImmediate()
        val relisted = waitFor { main.findViewById<RecyclerView>(R.id.rvMyNumberList)?.takeIf { it.isShown } }
        assertEquals("Work phone", relisted.firstRow().findViewById<TextView>(R.id.labelName).text.toString())
    }
}
