package com.alsabex.selfcare.ui.dialog.payoutstandingbill

import android.view.View
import com.alsabex.api.model.common.Action
import com.google.gson.Gson
import harness.StandInStart
import harness.StandInStart.waitFor
import harness.StartedTest
import mx.wimmx.att.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.selfcare.billsAccount
import stubs.selfcare.login

/**
 * The dashboard's payment pop-ups (`payment_popup`): the outstanding-bill sheet pays the invoices it names, the
 * credit-cap sheet, once it has checked the bills, pays the credit cap.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentPopupSheetsTest : StartedTest() {
    @Test
    fun theOutstandingSheetPaysItsBillsAndTheCreditCapSheetPaysTheCap() {
        val main = StandInStart.loggedInMain()
        val account = server.billsAccount(server.login.accounts.getValue("ana@example.com").userId, "ana@example.com")
        val owed = account.owed.single()
        fun popup(json: String) = main.handleAction(Gson().fromJson("""{"type":"payment_popup","data":{"payment_popup":$json}}""", Action::class.java), null)
        fun cta(tag: String) = waitFor { main.supportFragmentManager.findFragmentByTag(tag)?.view?.findViewById<View>(R.id.dialog_cta)?.takeIf { it.hasOnClickListeners() } }

        popup("""{"popupAction":"outstanding","title":"Unpaid bill","price":"$ ${owed.amount}","popup_description":"","popup_footer":"","payment_ids":["${owed.id}"]}""")
        cta("OutstandingBillFragment").performClick()
        waitFor { owed.paid.takeIf { it } }
        waitFor { true.takeIf { main.supportFragmentManager.findFragmentByTag("OutstandingBillFragment") == null } }

        popup("""{"popupAction":"credit_cap","title":"","price":"","popup_description":"","popup_footer":""}""")
        cta("CreditCapFragment").performClick()
        waitFor { account.creditCapOutstanding.takeIf { it == 0L } }
        assertEquals(1200L, account.payments.single { it.second == listOf("credit_cap") }.third)
    }
}
