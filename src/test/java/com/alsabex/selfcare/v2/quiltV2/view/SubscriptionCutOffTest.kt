package com.alsabex.selfcare.v2.quiltV2.view

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.alsabex.api.model.common.Action
import com.alsabex.selfcare.v2.dialogs.CommonDialog
import com.google.gson.Gson
import harness.StandInStart
import harness.StandInStart.waitFor
import harness.StartedTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.selfcare.QuiltState

/**
 * The dashboard's `subscription_cut_off` action asks to stop a subscription's renewal; confirming turns
 * auto-renewal off on the server and shows the result popup.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionCutOffTest : StartedTest() {
    @Test
    fun confirmingTheCutOffTurnsAutoRenewalOff() {
        val quilt = server.state { QuiltState() }
        // The last argument starts auto-renewal on, so the false read at the end can only come
        // from the confirm.
        quilt.subscriptions["S-data"] = QuiltState.Subscription("S-data", "addon-5gb", "ACTIVE", true)
        val main = StandInStart.loggedInMain()
        main.handleAction(Gson().fromJson("""{"type":"subscription_cut_off","data":{"subscription_cut_off":{
            "subscriptionId":"S-data","isSubscribed":true,"title":"Stop renewing?","productTitle":"Data 5GB",
            "date":"30/12/2026","positiveButtonText":"Stop","negativeButtonText":"Keep"}}}""", Action::class.java), null)
        // The dialog is found under the tag ProductConfirmationDialog and must also be a
        // SubscriptionCutOffDialog; waitFor polls until both hold.
        val cutOff = waitFor { main.supportFragmentManager.findFragmentByTag("ProductConfirmationDialog") as? SubscriptionCutOffDialog }

        (cutOff.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Any added CommonDialog is taken as the result popup; its title then tells which result
        // it shows.
        val popup = waitFor { main.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().firstOrNull { it.isAdded } }
        assertEquals("Auto-renew off", popup.arguments?.getString("common-dialog-title"))
        assertEquals(false, quilt.subscriptions.getValue("S-data").autoRenew)
    }
}
