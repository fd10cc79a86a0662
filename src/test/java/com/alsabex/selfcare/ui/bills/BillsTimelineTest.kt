/*
 * Exercises the bills timeline end to end. Each test logs in, follows the started intents from
 * LaunchActivity through LoginRegistrationActivity to MainActivity, opens the bills deep link and
 * waits for IntlBillFragment. Rows are found by matching their id to a BillsEnum ordinal, scrolled
 * into view, and their buttons are clicked. Results are checked on the in-process server's account
 * (payments, paid flags, outbox, switches) or on the next activity started from main. Bills state
 * is cleared before each test.
 */
package com.alsabex.selfcare.ui.bills

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import app.bills.BillsItem
import app.bills.PendingBillItem
import app.databinding.ButtonsBaseBinding
import app.databinding.InfoSectionBinding
import app.databinding.PaymentCardBaseBinding
import app.databinding.SwitchBaseBinding
import com.alsabex.api.model.account.BillHistoryModel
import com.alsabex.selfcare.R
import com.alsabex.selfcare.menu.BillsEnum
import com.alsabex.selfcare.ui.activity.BillPDFViewActivity
import com.alsabex.selfcare.ui.dialog.BillViewHolder
import com.alsabex.selfcare.ui.dialog.CurrentBillPayDialog
import com.alsabex.selfcare.ui.dialog.CustomDialog
import com.alsabex.selfcare.ui.dialog.PayOutstandingBillsDialog
import com.alsabex.selfcare.v2.dialogs.CommonDialog
import com.alsabex.selfcare.v2.login.LoginRegistrationActivity
import com.alsabex.selfcare.v2.main.MainActivity
import com.alsabex.selfcare.v2.splash.LaunchActivity
import deeplink.DeeplinkUtils
import harness.StandInStart
import harness.StandInStart.waitFor
import harness.StartedTest
import harness.descendants
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import android.widget.TextView
import com.alsabex.localization.utility.getLocalizedString
import stubs.selfcare.BillsState
import stubs.selfcare.billsAccount
import stubs.selfcare.billsState
import stubs.selfcare.login
import ui.binding.ViewBindingViewHolder

/** The bills screen after log-in, opened by the `bills` deep link, and the jobs its rows start. */
@RunWith(RobolectricTestRunner::class)
class BillsTimelineTest : StartedTest() {
    /**
     * Assigned by bills(); started() and any other use of main need bills() to have run first.
     */
    private lateinit var main: MainActivity
    /**
     * A getter rather than a stored value, so every access queries the server again after
     * freshBills has cleared the accounts.
     */
    private val account get() = server.billsAccount(server.login.accounts.getValue("ana@example.com").userId, "ana@example.com")

    /**
     * Clears all accounts, so payments, e-mails and toggles from one test do not reach the next
     * test's assertions.
     */
    @Before
    fun freshBills() = server.billsState().accounts.clear()

    private fun bills(): IntlBillFragment {
        StandInStart.logIn()
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        val login = Robolectric.buildActivity(LoginRegistrationActivity::class.java, waitFor { shadowOf(launch).nextStartedActivity }).setup().get()
        main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(login).nextStartedActivity }).setup().get()
        DeeplinkUtils.handleDeeplink(main, main, "https://selfcare.app.example/bills", null)
        return waitFor { main.supportFragmentManager.findFragmentByTag("IntlBillFragment") as IntlBillFragment? }
    }

    /** The [nth] row of [kind], scrolled into view. */
    private fun IntlBillFragment.row(kind: BillsEnum, nth: Int = 0): ViewBindingViewHolder {
        // Waits for a non-empty list, since the list may still be empty when the fragment first
        // appears and the index lookup below would then fail.
        val rows = waitFor { adapter?.billsTimelineList?.takeIf { it.isNotEmpty() } }
        // Keeps the positions whose row id equals the enum's ordinal and takes the nth of them.
        // For example, with PAY_NOW_ITEM rows at positions 4 and 6, nth = 1 picks 6. An nth past
        // the last match throws IndexOutOfBoundsException.
        val at = rows.indices.filter { rows[it].getId() == kind.ordinal }[nth]
        // RecyclerView binds holders only for positions on screen, so
        // findViewHolderForAdapterPosition can return non-null only after this scroll.
        binding2!!.itemsList.scrollToPosition(at)
        return waitFor { binding2!!.itemsList.findViewHolderForAdapterPosition(at) as ViewBindingViewHolder? }
    }

    /** The next activity the app started, of [type]. */
    private fun started(type: Class<*>): Intent = waitFor {
        // Takes started intents in order and discards those of other classes until one matches; an
        // intent discarded here cannot be read by a later call.
        generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
    }

    @Test
    fun theTimelineShowsTheCurrentUpcomingPendingAndPastBills() {
        val owed = account.owed.single()
        // A payment that refers to the owed bill gives the pending row, whose message is then
        // expected to end with 123456 from this reference.
        account.payments += Triple("cvs:123456", listOf(owed.id), owed.amount)
        val rows = bills().let { f -> waitFor { f.adapter?.billsTimelineList?.takeIf { it.isNotEmpty() } } }
        // Maps each row back to its enum by ordinal; a row that is not a BillsItem would throw
        // ClassCastException.
        val kinds = rows.map { BillsEnum.values()[(it as BillsItem).getId()] }
        assertTrue(kinds.containsAll(listOf(BillsEnum.PENDING_BILL_ITEM, BillsEnum.CURRENT_LIST_ITEM,
            BillsEnum.UP_COMING_BILL_ITEM, BillsEnum.HISTORY_LIST_ITEM)))
        assertTrue(rows.filterIsInstance<PendingBillItem>().single().message.endsWith("123456"))
    }

    @Test
    fun anUpcomingChargesYenAmountIsFormattedWhereItStands() {
        // The charge text holds an unformatted amount; the assertion expects the thousands
        // separator to be added in place and the rest of the text left unchanged.
        account.upcomingCharges += BillsState.Charge("UC-3", java.time.LocalDate.now(), "Data 1000MB, 1000円", 1000)
        val row = bills().row(BillsEnum.UP_COMING_BILL_ITEM).itemView
        assertEquals("Data 1000MB, 1,000円", waitFor { row.descendants(TextView::class.java).firstOrNull { it.text.startsWith("Data") } }.text.toString())
    }

    @Test
    fun aBillsPdfIsDownloadedIntoTheViewer() {
        val fragment = bills()
        fragment.row(BillsEnum.CURRENT_LIST_ITEM).itemView.findViewById<View>(R.id.bill_history_list_item_bill_pdf_button_view).performClick()
        val viewer = Robolectric.buildActivity(BillPDFViewActivity::class.java, started(BillPDFViewActivity::class.java)).setup().get()
        // Reading as ISO-8859-1 maps every byte to one char, so the PDF's binary parts cannot
        // break the text search.
        val pdf = java.io.File(waitFor { viewer.pdfUri }.path!!).readText(Charsets.ISO_8859_1)
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("Invoice ${account.current.id}"))
    }

    @Test
    fun aBillIsEmailedAfterConfirming() {
        val fragment = bills()
        fragment.row(BillsEnum.CURRENT_LIST_ITEM).itemView.findViewById<View>(R.id.email_bills_button).performClick()
        // The confirmation is looked up on the fragment's child manager, while the later "sent"
        // dialog is looked up on the activity's manager.
        val confirm = waitFor { fragment.childFragmentManager.findFragmentByTag(CommonDialog.TAG)?.view }
        confirm.findViewById<View>(R.id.btnPositive).performClick()
        // Each outbox entry pairs a recipient with a text; the match is on the text starting with
        // the current bill's id.
        val sent = waitFor { server.outbox.firstOrNull { it.second.startsWith("Your bill ${account.current.id}") } }
        assertEquals(account.email, sent.first)
        waitFor { main.supportFragmentManager.findFragmentByTag(CommonDialog.TAG) } // the "sent" dialog
    }

    @Test
    fun payNowPaysTheCurrentBill() {
        val fragment = bills()
        (fragment.row(BillsEnum.CURRENT_FOOTER_ITEM).itemView.findViewById<View>(R.id.email_bills_button)).performClick()
        val intent = started(CurrentBillPayDialog::class.java)
        assertEquals(account.current.id, intent.getStringExtra("bill_Id"))
        val dialog = Robolectric.buildActivity(CurrentBillPayDialog::class.java, intent).setup().get()
        dialog.findViewById<View>(R.id.pay_dialog_pay).performClick()
        // Waits for the server to mark the bill paid before the result code is read.
        waitFor { account.current.paid.takeIf { it } }
        // The result code is read only once the dialog is finishing.
        assertEquals(1906, waitFor { shadowOf(dialog).resultCode.takeIf { dialog.isFinishing } })
    }

    @Test
    fun anOutstandingBillIsPaidFromItsList() {
        val fragment = bills()
        val owed = account.owed.single()
        ((fragment.row(BillsEnum.PAY_NOW_ITEM, 0).binding as ButtonsBaseBinding).negativeButton).performClick()
        val dialog = Robolectric.buildActivity(PayOutstandingBillsDialog::class.java, started(PayOutstandingBillsDialog::class.java)).setup().get()
        // indexOfFirst returns -1 while the bill is not listed; takeIf turns that into null so
        // waitFor keeps polling.
        val at = waitFor { dialog.bills?.indexOfFirst { (it as BillHistoryModel).id == owed.id }?.takeIf { it >= 0 } }
        dialog.recyclerView.scrollToPosition(at)
        waitFor { dialog.recyclerView.findViewHolderForAdapterPosition(at) as BillViewHolder? }.payButton.performClick()
        waitFor { owed.paid.takeIf { it } }
    }

    @Test
    fun theCreditCapIsPaidAfterConfirming() {
        val fragment = bills()
        ((fragment.row(BillsEnum.PAY_NOW_ITEM, 1).binding as ButtonsBaseBinding).negativeButton).performClick()
        val confirm = Robolectric.buildActivity(CustomDialog::class.java, started(CustomDialog::class.java)).setup().get()
        confirm.findViewById<View>(R.id.dialog_button_secondary).performClick()
        // An outstanding cap of 0 shows that the payment went through; the single payment tagged
        // credit_cap must then carry 1200.
        waitFor { account.creditCapOutstanding.takeIf { it == 0L } }
        assertEquals(1200L, account.payments.single { it.second == listOf("credit_cap") }.third)
    }

    @Test
    fun theBillHistoryListsThePastBillsWithTheirPdfAndEmail() {
        val fragment = bills()
        // The history row embeds its own RecyclerView, and single() requires exactly one.
        val past = fragment.row(BillsEnum.HISTORY_LIST_ITEM).itemView.descendants(RecyclerView::class.java).single()
        past.scrollToPosition(3)
        // The see-all button is expected at position 3 of the nested list.
        waitFor { past.findViewHolderForAdapterPosition(3)?.itemView?.findViewById<View>(R.id.btnSeeAll) }.performClick()
        val history = waitFor { main.supportFragmentManager.findFragmentByTag(IntlBillHistoryFragment.TAG)?.view }
            .descendants(RecyclerView::class.java).single()
        val oldest = account.invoices.first()
        // Four invoices are expected; takeIf skips the zero count reported before the data
        // arrives.
        assertEquals(4, waitFor { history.adapter?.itemCount?.takeIf { it > 0 } })
        history.scrollToPosition(3)
        // Position 3, the last of the four, holds the oldest invoice, which the title and the PDF
        // text are checked against.
        waitFor { history.findViewHolderForAdapterPosition(3)?.itemView }
            .findViewById<View>(R.id.bill_history_list_item_bill_pdf_button_view).performClick()
        val viewer = started(BillPDFViewActivity::class.java)
        assertEquals(oldest.id, viewer.getStringExtra(BillPDFViewActivity.TITLE))
        assertTrue(java.io.File(android.net.Uri.parse(viewer.getStringExtra(BillPDFViewActivity.PDF_URI)).path!!)
            .readText(Charsets.ISO_8859_1).contains("Invoice ${oldest.id}"))
        // and e-mails it after the confirmation, which then reads as sent
        history.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.email_bills_button).performClick()
        // This confirmation is accepted with dialog_button, unlike the credit-cap confirmation,
        // which uses dialog_button_secondary.
        Robolectric.buildActivity(CustomDialog::class.java, started(CustomDialog::class.java)).setup().get().findViewById<View>(R.id.dialog_button).performClick()
        waitFor { server.outbox.firstOrNull { it.second.startsWith("Your bill ${oldest.id}") } }
        // Polls the latest AlertDialog until its message equals the localized success text.
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString()?.takeIf { it == "resend_bill_success_message".getLocalizedString() } }
    }

    @Test
    fun theCarrierBillingSwitchTogglesItOnTheServer() {
        val fragment = bills()
        ((fragment.row(BillsEnum.AU_SERVICE_ITEM).binding as SwitchBaseBinding).toggleSwitch).performClick()
        // Waits for the server to report carrier billing off, which means the switch started on.
        waitFor { account.carrierBilling.takeIf { !it } }
    }

    @Test
    fun theUsageLogsRowOpensTheUsageLogs() {
        val fragment = bills()
        (fragment.row(BillsEnum.USAGE_LOGS_ITEM).binding as InfoSectionBinding).infoLayout.performClick()
        waitFor { main.supportFragmentManager.findFragmentByTag("UsageLogsFragment")?.takeIf { it.isAdded } }
    }

    @Test
    fun thePaymentRowTurnsAutoDebitOnOnTheServerAndShowsIt() {
        val fragment = bills()
        val row = fragment.row(BillsEnum.PAYMENT_ITEM)
        // a finger on the switch the row shows: the row takes the tap
        val switch = (row.binding as PaymentCardBaseBinding).autoDebitSwitch.also { assertTrue(it.isShown && it.width > 0) }
        // Takes the window positions of the switch and the row. Their difference plus half the
        // switch size gives the switch centre in the row's own coordinates. For example, a switch
        // at (300, 900) in a row at (0, 850), sized 100x40, gives (350, 70).
        val (at, origin) = IntArray(2).also { switch.getLocationInWindow(it) } to IntArray(2).also { row.itemView.getLocationInWindow(it) }
        val now = android.os.SystemClock.uptimeMillis()
        // A DOWN followed by an UP with the same timestamps makes a minimal tap; sending it to the
        // row rather than the switch checks that the row passes the touch on to the switch.
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) row.itemView.dispatchTouchEvent(MotionEvent.obtain(
            now, now, action, at[0] - origin[0] + switch.width / 2f, at[1] - origin[1] + switch.height / 2f, 0))
        waitFor { account.autoDebit.takeIf { it } }
        // the row shows the state the server answered
        waitFor { (fragment.row(BillsEnum.PAYMENT_ITEM).binding as PaymentCardBaseBinding).autoDebitSwitch.isChecked.takeIf { it } }
    }
}
