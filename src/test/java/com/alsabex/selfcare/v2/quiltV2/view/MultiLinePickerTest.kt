/*
 * Picks another line through the multiline popup and follows the change into MultiLinePreferences
 * and the home tab. The test waits for the home page's usage, opens the picker through
 * MainActivity.handleAction, and lays out its list by hand to find the row showing the grouped
 * number. It taps that row, then waits on both the stored selection and the home tab's new texts.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import android.view.View
import android.widget.TextView
import com.alsabex.api.model.common.Action
import com.alsabex.selfcare.data.local.user.MultiLinePreferences
import com.google.gson.Gson
import harness.StandInStart
import harness.StandInStart.waitFor
import harness.StartedTest
import harness.descendants
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The dashboard's `multiline_popup` action lists the user's lines (the server's profile); a tapped line
 * becomes the selected line, the sheet closes, and the home tab shows that line's number and its usage.
 */
@RunWith(RobolectricTestRunner::class)
class MultiLinePickerTest : StartedTest() {
    @Test
    fun aTappedLineBecomesTheSelectedLineOfTheHomeTab() {
        val main = StandInStart.loggedInMain()
        val home = waitFor { main.supportFragmentManager.findFragmentByTag("DashboardPagerFragment")?.view }
        val shown = { text: String -> home.descendants(TextView::class.java).any { it.text.toString() == text } }
        // Waiting for 4.2 GB makes sure the home tab has rendered before the line changes.
        waitFor { shown("4.2 GB").takeIf { it } }
        val lines = GlobalContext.get().get<MultiLinePreferences>()
        // The target must not be selected before the tap, so the later check proves that the tap
        // changed the selection.
        assertNotEquals("5587654321", lines.getSelectedTelcoLine()?.phoneNo)
        main.handleAction(Gson().fromJson("""{"type":"multiline_popup","data":{"multiline_popup":{"title":"My lines"}}}""",
            Action::class.java), null)
        val picker = waitFor { main.supportFragmentManager.findFragmentByTag("MultiLineBottomSheetDialog") as? MultiLineBottomSheetDialog }
        // On every attempt the list is measured and laid out at exactly 1080 by 2000 so that its
        // rows exist; the row shows the number grouped as 55876 54321, while the stored phoneNo is
        // 5587654321.
        val tablet = waitFor {
            val list = picker.binding.rvLines
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 2000)
            (0 until list.childCount).map(list::getChildAt)
                .firstOrNull { row -> row.descendants(TextView::class.java).any { it.text == "55876 54321" } }
        }

        tablet.performClick()

        // Both conditions must hold in the same attempt: the new selection is stored and the
        // picker is no longer added.
        waitFor { lines.getSelectedTelcoLine()?.phoneNo?.takeIf { it == "5587654321" && !picker.isAdded } }
        waitFor { (shown("55876 54321") && shown("7.5 GB")).takeIf { it } }
    }
}
