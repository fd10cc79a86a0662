package com.alsabex.selfcare.ui.namingline

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.modules.login.api.model.user.TelcoInfo
import harness.StandInStart
import harness.StandInStart.waitFor
import harness.StartedTest
import mx.wimmx.att.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.selfcare.login

/** My lines (screen 130002, deep link `my-number-page`) lists the user's lines; a row's edit opens its renaming (130001). */
@RunWith(RobolectricTestRunner::class)
class MyLinesTest : StartedTest() {
    @Test
    fun theLinesAreListedAndEditOpensTheRenamingOfThatLine() {
        val main = StandInStart.loggedInMain()
        main.createFragment(130002, false, null)
        val list = waitFor { main.findViewById<RecyclerView>(R.id.rvMyNumberList)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        assertEquals(server.login.accounts.getValue("ana@example.com").lines.size, list.adapter!!.itemCount)

        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).findViewById<View>(R.id.ivEditNumberName).performClick()
        val edit = waitFor { main.supportFragmentManager.findFragmentByTag("EditNumberNameTag") }
        val line = (list.adapter as NumberLineAdapter).items[0]
        assertEquals(line.serviceInstanceNo, edit.requireArguments().getParcelable<TelcoInfo>("SELECTED_TELCO_LINE")!!.serviceInstanceNo)
    }
}
