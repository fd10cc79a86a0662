/*
 * Each test starts from a logged-in MainActivity. The credit-cap test sends a payment_popup action
 * through handleAction and waits for the sheet's CTA to get a click listener before clicking it.
 * It then checks the server's outstanding cap, the recorded payment and the sheet's removal. The
 * CVS tests add CvsWebViewFragment directly to the content container and read the HTML last loaded
 * into its WebView. They do this on the first add, and again after a replace destroys the
 * fragment's view and popping the back stack rebuilds it.
 */
package com.alsabex.selfcare.ui.dialog.payoutstandingbill

import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.alsabex.api.model.common.Action
import com.alsabex.selfcare.dashboard.telco.view.cards.CvsWebViewFragment
import com.google.gson.Gson
import harness.StandInStart
import harness.StandInStart.waitFor
import harness.StartedTest
import mx.wimmx.att.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.selfcare.billsAccount
import stubs.selfcare.login

/**
 * The dashboard's credit-cap pop-up (`payment_popup`): once the sheet has checked the bills, it pays the credit cap
 * and closes. (The outstanding-bill sheet's payment is DashboardActionsTest's.) The CVS page shows the
 * store payment slip the server sent.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentPopupSheetsTest : StartedTest() {
    @Test
    fun theCreditCapSheetPaysTheCapAndCloses() {
        val main = StandInStart.loggedInMain()
        val account = server.billsAccount(server.login.accounts.getValue("ana@example.com").userId, "ana@example.com")
        // Wraps the popup JSON in an Action envelope, so it goes through the same handleAction
        // path as any other action.
        fun popup(json: String) = main.handleAction(Gson().fromJson("""{"type":"payment_popup","data":{"payment_popup":$json}}""", Action::class.java), null)
        // A CTA without a click listener counts as not ready, so the click is never sent to a
        // button that is still being set up.
        fun cta(tag: String) = waitFor { main.supportFragmentManager.findFragmentByTag(tag)?.view?.findViewById<View>(R.id.dialog_cta)?.takeIf { it.hasOnClickListeners() } }

        // The popupAction credit_cap selects the credit-cap sheet, which is looked up below by the
        // tag CreditCapFragment.
        popup("""{"popupAction":"credit_cap","title":"","price":"","popup_description":"","popup_footer":""}""")
        cta("CreditCapFragment").performClick()
        waitFor { account.creditCapOutstanding.takeIf { it == 0L } }
        assertEquals(1200L, account.payments.single { it.second == listOf("credit_cap") }.third)
        // The sheet counts as closed once its tag no longer resolves.
        waitFor { true.takeIf { main.supportFragmentManager.findFragmentByTag("CreditCapFragment") == null } }
    }

    @Test
    fun theCvsPageLoadsTheSlipTheServerSent() {
        val main = StandInStart.loggedInMain()
        val cvs = CvsWebViewFragment()
        // commitNow creates the view at once, so getWebView has a WebView for the shadow to read.
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, cvs, "CvsWebViewFragment").commitNow()
        assertTrue(waitFor { shadowOf(cvs.getWebView()).lastLoadData?.data }.contains("Pay at a convenience store"))
        // GONE means no error screen was shown; a null errorView would also fail this assertion.
        assertEquals(View.GONE, cvs.errorView?.visibility)
    }

    @Test
    fun theCvsPageLoadsTheSlipAgainInTheViewItShowsOnReturn() {
        val main = StandInStart.loggedInMain()
        val cvs = CvsWebViewFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, cvs, "CvsWebViewFragment").commitNow()
        waitFor { shadowOf(cvs.getWebView()).lastLoadData }
        // Replacing with addToBackStack destroys cvs's view but keeps the fragment, and popping
        // builds a new view, so the slip must be loaded again into the new WebView.
        main.supportFragmentManager.beginTransaction().replace(android.R.id.content, Fragment()).addToBackStack(null).commit()
        main.supportFragmentManager.executePendingTransactions()
        main.supportFragmentManager.popBackStackImmediate()
        // Taken from the current view so that the check applies to the WebView actually on screen
        // after the pop.
        val shown = cvs.requireView().findViewById<WebView>(R.id.cvs_web_view)
        assertTrue(waitFor { shadowOf(shown).lastLoadData?.data }.contains("Pay at a convenience store"))
    }
}
