package com.alsabex.selfcare.v2.main

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import com.alsabex.api.model.common.Action
import com.google.gson.Gson
import harness.StandInStart
import harness.StandInStart.waitFor
import harness.StartedTest
import harness.descendants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import stubs.selfcare.DashboardState
import stubs.selfcare.QuiltState
import stubs.selfcare.billsAccount
import stubs.selfcare.login
import java.time.Duration

/**
 * The dashboard's server-driven actions, as the server sends them (JSON) to the logged-in dashboard's
 * dispatcher (MainActivity.handleAction): each action type's dialog, copy, share, toggle or cancellation.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardActionsTest : StartedTest() {
    /**
     * Gson parses each JSON literal into the same Action type that handleAction receives.
     */
    private fun action(json: String) = Gson().fromJson(json, Action::class.java)

    private fun tap(view: View) {
        // The shadow clock moves two seconds ahead before each click, so clicks in quick
        // succession within a test are spaced apart in the time the app sees.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        view.performClick()
    }

    @Test
    fun aFullScreenBannerShowsAndATapOnItsImageRunsItsActionACopy() {
        val main = StandInStart.loggedInMain()
        // The banner's image_url is empty; the copy action nested in clickable_action is what a
        // tap on the image runs.
        main.handleAction(action("""{"type":"full_screen_banner","data":{"full_screen_banner":{"image_url":"",
            "clickable_action":{"type":"copy","data":{"copy":{"copyText":"CODE-42","resultText":"copied"}}}}}}"""), null)
        val banner = waitFor { main.supportFragmentManager.findFragmentByTag("ActionFullScreenDialogFragment")?.view }
        tap(banner.findViewById(com.alsabex.selfcare.R.id.notification_image))
        val clipboard = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The wait ends only when the clipboard's first item equals the copyText.
        waitFor { clipboard.primaryClip?.getItemAt(0)?.text?.toString()?.takeIf { it == "CODE-42" } }
        assertEquals("copied", ShadowToast.getTextOfLatestToast())
        // true.takeIf turns the condition "banner fragment gone" into the non-null value that
        // waitFor waits for.
        waitFor { true.takeIf { main.supportFragmentManager.findFragmentByTag("ActionFullScreenDialogFragment") == null } }
    }

    @Test
    fun aDashboardPageRefusedWithAnOverlayShowsItAndATapLoadsThePageAgain() {
        // Putting a page under "dashboard" in this QuiltState changes what the server returns for
        // the next dashboard fetch.
        val quilt = server.state { QuiltState() }
        // The page carries a negative code, no widgets and an error whose action is an overlay
        // with dismissible set to "false".
        quilt.pages["dashboard"] = com.google.gson.JsonParser.parseString("""{"code":-44001,"widgets":[],"error":{"title":"Down",
            "description":"Maintenance","action":{"type":"overlay_screen","data":{"overlay_screen":{"image_url":"","dismissible":"false"}}}}}""").asJsonObject
        try {
            val main = StandInStart.loggedInMain()
            val overlay = waitFor { main.supportFragmentManager.findFragmentByTag("DashboardErrorDialog")?.view }
            // The fetch count is read before the tap, so the wait below sees only a fetch caused
            // by the tap.
            val fetches = quilt.fetches.getValue("dashboard")
            tap(overlay.findViewById(mx.wimmx.att.R.id.dialog_error_dashboard_image))
            waitFor { quilt.fetches.getValue("dashboard").takeIf { it > fetches } }
        } finally {
            // The page is removed in finally, so its error does not reach later tests that share
            // the server state.
            quilt.pages.remove("dashboard")
        }
    }

    @Test
    fun aPopupShowsItsTextAndItsQuitButtonClosesIt() {
        val main = StandInStart.loggedInMain()
        // The popup's only button carries a quit action, which the test expects to close the
        // popup.
        main.handleAction(action("""{"type":"popup","data":{"popup":{"title":"Plan changed","description":"From tomorrow",
            "button":{"title":"OK","action":{"type":"quit","data":{}}}}}}"""), null)
        val popup = waitFor { main.supportFragmentManager.findFragmentByTag("DashboardDialogFragment")?.view }
        waitFor { popup.descendants(TextView::class.java).map { it.text.toString() }.takeIf { "From tomorrow" in it } }
        // The OK button is found by its text among the popup's TextViews.
        tap(popup.descendants(TextView::class.java).first { it.text.toString() == "OK" })
        waitFor { true.takeIf { main.supportFragmentManager.findFragmentByTag("DashboardDialogFragment") == null } }
    }

    @Test
    fun eachDialogActionOpensItsSheetWithTheServersText() {
        val main = StandInStart.loggedInMain()
        // shows waits until the fragment with the given tag is attached and one of its TextViews
        // displays the given text.
        val shows = { tag: String, text: String -> waitFor { main.supportFragmentManager.findFragmentByTag(tag)?.view
            ?.descendants(TextView::class.java)?.map { it.text.toString() }?.takeIf { text in it } } }
        // The owed bill's id goes into payment_ids, so paying from the popup must mark that same
        // bill paid on the server.
        val owed = server.billsAccount(server.login.accounts.getValue("ana@example.com").userId, "ana@example.com").owed.first()
        main.handleAction(action("""{"type":"payment_popup","data":{"payment_popup":{"popupAction":"outstanding","title":"Unpaid bill",
            "price":"$ 120","popup_description":"Pay before the 5th","popup_footer":"","payment_ids":["${owed.id}"]}}}"""), null)
        shows("OutstandingBillFragment", "Unpaid bill")
        // its pay button turns into a spinner and pays the bill on the server
        val pay = main.supportFragmentManager.findFragmentByTag("OutstandingBillFragment")!!.requireView()
            .findViewById<com.alsabex.commonui.views.LoadingTextView>(mx.wimmx.att.R.id.dialog_cta)
        tap(pay)
        // The pay button must be disabled right after the tap, before the payment completes.
        assertEquals(false, pay.isEnabled)
        waitFor { owed.paid.takeIf { it } }
        main.handleAction(action("""{"type":"activity_history_popup","data":{"activity_history_popup":{"productTitle":"Data 5 GB",
            "orderRef":"order-9","status":"COMPLETED","price":"$ 5"}}}"""), null)
        shows("ActivityHistoryBottomSheetDialog", "Data 5 GB")
        // its copy button puts the order number on the clipboard
        tap(main.supportFragmentManager.findFragmentByTag("ActivityHistoryBottomSheetDialog")!!.requireView().findViewById(mx.wimmx.att.R.id.ivCopyOrderRef))
        assertEquals("order-9", (main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text?.toString())
        main.handleAction(action("""{"type":"referral_edit","data":{"referral_edit":{"title":"Your code","subtitle":"Make it yours"}}}"""), null)
        shows("BtmSheetReferralEditFrag", "Your code")
    }

    @Test
    fun cancellationsTogglesSharingAndWebPagesReachTheServerOrTheDevice() {
        val main = StandInStart.loggedInMain()
        val dashboard = server.state { DashboardState() }
        // Four actions are sent without waiting between them, and the waits that follow check that
        // each one reached the server.
        main.handleAction(action("""{"type":"action_cancel_pending_termination","data":{"action_cancel_pending_termination":{"accountNumber":"ACC-1001"}}}"""), null)
        main.handleAction(action("""{"type":"action_cancel_plan_switch","data":{"action_cancel_plan_switch":{"body":{"order_ref":"order-1"}}}}"""), null)
        main.handleAction(action("""{"type":"action_ack_deactivated_payment_method","data":{"action_ack_deactivated_payment_method":{"id":"card-1"}}}"""), null)
        main.handleAction(action("""{"type":"toggle","data":{"toggle":{"toggle_action":"disable_sms_preference"}}}"""), null)
        // Empty pending terminations and deactivated cards show that the termination cancel and
        // the card acknowledgement were applied.
        waitFor { true.takeIf { dashboard.pendingTerminations.isEmpty() && dashboard.deactivatedCards.isEmpty() } }
        // a cancellation the server refuses (none is pending any more) shows the error in a popup
        main.handleAction(action("""{"type":"action_cancel_pending_termination","data":{"action_cancel_pending_termination":{"accountNumber":"ACC-1001"}}}"""), null)
        waitFor { main.supportFragmentManager.findFragmentByTag("DashboardDialogFragment") }
        waitFor { dashboard.planSwitches["order-1"]?.takeIf { it == "CANCELLED" } }
        val account = server.state { stubs.selfcare.LoginState() }
        // An sms preference of false on Ana's account shows that the toggle's
        // disable_sms_preference reached the server.
        waitFor { account.accounts.values.first { it.email == "ana@example.com" }.notificationPrefs["sms"]?.takeIf { !it } }
        // no app on the device takes a share: the user is told so
        main.handleAction(action("""{"type":"share","data":{"share":{"sharableText":"Join me","title":"Share"}}}"""), null)
        // No activity on the Robolectric device handles the share, so only the toast is checked.
        assertEquals("No app found to share this.", ShadowToast.getTextOfLatestToast())
        // a web page opens in the app's web view, for a result
        main.handleAction(action("""{"type":"web_view","data":{"web_view":{"url":"https://pay.example.org/bill"}}}"""), null)
        val page = org.robolectric.Shadows.shadowOf(main).nextStartedActivityForResult
        // The web page must start WebViewActivity for a result with request code 1211, and it must
        // carry the URL in the "x-url" extra.
        assertEquals(com.alsabex.selfcare.util.webview.WebViewActivity::class.java.name to 1211, page.intent.component!!.className to page.requestCode)
        assertEquals("https://pay.example.org/bill", page.intent.getStringExtra("x-url"))
    }
}
