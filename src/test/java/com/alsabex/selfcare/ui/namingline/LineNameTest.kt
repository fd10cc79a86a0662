package com.alsabex.selfcare.ui.namingline

import android.widget.Button
import android.widget.EditText
import androidx.core.os.bundleOf
import com.alsabex.selfcare.data.local.user.MultiLinePreferences
import harness.StandInStart
import harness.StandInStart.waitFor
import harness.StartedTest
import mx.wimmx.att.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubs.selfcare.login

/**
 * Naming a line (screen 130001, as the line picker's edit opens it): an empty field sends nothing, a typed
 * name is saved on the server for that line.
 */
@RunWith(RobolectricTestRunner::class)
class LineNameTest : StartedTest() {
    @Test
    fun aTypedNameIsSavedForTheLineAndAnEmptyOneIsNotSent() {
        val main = StandInStart.loggedInMain()
        val line = GlobalContext.get().get<MultiLinePreferences>().getAllTelcoLines()!!.first()
        main.createFragment(130001, false, bundleOf("SELECTED_TELCO_LINE" to line))
        val input = waitFor { main.findViewById<EditText>(R.id.etInput) }
        val serverLine = server.login.accounts.getValue("ana@example.com").lines.first { it.serviceInstanceNo == line.serviceInstanceNo }
        val before = serverLine.name

        main.findViewById<Button>(R.id.btnSubmit).performClick()
        StandInStart.waitFor { true }
        assertEquals(before, serverLine.name)

        input.setText("Work phone")
        main.findViewById<Button>(R.id.btnSubmit).performClick()
        waitFor { serverLine.name.takeIf { it == "Work phone" } }
    }
}
