package com.alsabex.selfcare.ui.dialog.boost

import harness.StandInStart.waitFor
import harness.StartedTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.selfcare.billsState

/** The boost dialog lists the stand-in's boost catalogue (TelcoRepositoryV4 → the main store → its list). */
@RunWith(RobolectricTestRunner::class)
class BoostListTest : StartedTest() {
    @Test
    fun theBoostDialogListsTheCatalogue() {
        val dialog = Robolectric.buildActivity(BoostPurchaseDialog::class.java).setup().get()

        val list = waitFor { dialog.views.listView.takeIf { (it.adapter?.count ?: 0) > 0 } }

        assertEquals(server.billsState().boosts.size, list.adapter.count)
    }
}
