package com.alsabex.selfcare.ui.dialog.boost

import android.content.Intent
import android.view.View
import com.alsabex.selfcare.ui.dialog.DialogConfig
import com.alsabex.selfcare.ui.dialog.action.CommonActionDialog
import harness.StandInStart
import harness.StandInStart.waitFor
import harness.StartedTest
import mx.wimmx.att.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.selfcare.billsState

/**
 * The boost dialog (as the notification centre's boost item opens it) lists the stand-in's catalogue; a tapped
 * boost opens its confirmation (CommonActionDialog), whose button buys it: the server records the purchase, the
 * confirmation closes and the answer's popup follows. The catalogue and the purchase's answer reach the dialog over
 * the app's in-process bus: TelcoRepositoryV4's account proxy (ConfigRepository's state listeners, which
 * EventTransportHub registers) hands them to PopupForwarder, which dispatches them to the popup listeners of
 * RootStore's main store. A refused catalogue travels the same way and shows the dialog's error screen.
 */
@RunWith(RobolectricTestRunner::class)
class BoostListTest : StartedTest() {
    @Test
    fun theBoostDialogListsTheCatalogueAndTheConfirmationBuysThePickedBoost() {
        val main = StandInStart.loggedInMain()
        val dialog = Robolectric.buildActivity(BoostPurchaseDialog::class.java, Intent(main, BoostPurchaseDialog::class.java)).setup().get()

        val list = waitFor { dialog.views.listView.takeIf { (it.adapter?.count ?: 0) > 0 } }
        assertEquals(server.billsState().boosts.size, list.adapter.count)

        list.adapter.getView(0, null, list).findViewById<View>(R.id.boost_dialog_list_item_container).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val confirm = Robolectric.buildActivity(CommonActionDialog::class.java, waitFor { app.nextStartedActivity?.takeIf { it.component?.className == CommonActionDialog::class.java.name } }).setup().get()
        confirm.findViewById<View>(R.id.main_button).performClick()

        val boost = server.billsState().boosts.first()
        waitFor { server.billsState().boostPurchases.firstOrNull { it.second == boost.id } }
        waitFor { confirm.isFinishing.takeIf { it } }
        assertEquals("${boost.title} added", DialogConfig.current.title)
    }

    @Test
    fun aRefusedCatalogueShowsTheErrorScreenAndATapOnItLoadsAgain() {
        val main = StandInStart.loggedInMain()
        server.billsState().boostsFailWith = 500
        val dialog = Robolectric.buildActivity(BoostPurchaseDialog::class.java, Intent(main, BoostPurchaseDialog::class.java)).setup().get()
        try {
            waitFor { dialog.views.errorView.takeIf { it.visibility == View.VISIBLE } }
        } finally {
            server.billsState().boostsFailWith = null
        }
        dialog.views.errorView.findViewById<View>(R.id.fragment_base_layout_refresh_container).performClick()
        waitFor { dialog.views.listView.takeIf { (it.adapter?.count ?: 0) > 0 } }
        assertEquals(View.GONE, dialog.views.errorView.visibility)
    }
}
