package com.alsabex.selfcare.v2.settings

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alsabex.api.model.common.Action
import com.alsabex.selfcare.v2.main.MainActivity
import com.alsabex.selfcare.v2.dialogs.CommonDialog
import com.alsabex.selfcare.v2.settings.view.IntlSettingsFragment
import com.alsabex.selfcare.v2.settings.view.SettingsListAdapter
import com.alsabex.selfcare.v2.user.view.OttDialogFragment
import affan.ahmad.otp.OTPView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import harness.StandInStart
import harness.StandInStart.waitFor
import harness.StartedTest
import harness.descendants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import androidx.appcompat.app.AlertDialog
import stubs.selfcare.account
import stubs.selfcare.core
import stubs.selfcare.login
import stubs.selfcare.QuiltState

/**
 * The settings screen (1007) after log-in, as the profile's "Settings" opens it: the server's `settings` page,
 * pull to refresh, the auto-boost toggle with its confirmation, the analytics consent, a language change and a
 * setting behind a one-time code (the code dialog asks the server for one; its entry stays locked while no code
 * was sent; a wrong code is refused with the error dialog), each reaching the server; with no page, the legacy list.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : StartedTest() {
    /**
     * Assigned by openSettings; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var main: MainActivity

    private fun openSettings(): IntlSettingsFragment {
        main = StandInStart.loggedInMain()
        main.createFragment(1007, false, null)
        // Waits until the fragment exists and its settings_list has at least one row, so callers
        // get a loaded page; a missing view, list or adapter counts as zero rows.
        return waitFor {
            main.supportFragmentManager.fragments.filterIsInstance<IntlSettingsFragment>().firstOrNull()
                ?.takeIf { (it.view?.findViewById<RecyclerView>(mx.wimmx.att.R.id.settings_list)?.adapter?.itemCount ?: 0) > 0 }
        }
    }

    private fun IntlSettingsFragment.tapToggle(title: String) {
        // The row is the parent of the TextView whose text equals the title; waitFor polls because
        // the rows come from the server's page.
        val row = waitFor { requireView().descendants(TextView::class.java).firstOrNull { it.text == title }?.parent as? View }
        // Each toggle row must hold exactly one CompoundButton; single() throws on none or
        // several.
        val toggle = row.descendants(CompoundButton::class.java).single()
        val now = SystemClock.uptimeMillis()
        // One ACTION_UP at 0,0, with down time and event time both set to the current uptime, is
        // dispatched straight to the switch.
        toggle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0f, 0f, 0))
    }

    private val fetches get() = server.state { QuiltState() }.fetches

    private val user get() = server.login.accounts.getValue("ana@example.com").userId

    @Test
    fun showsTheSettingsPageAndPullToRefreshLoadsItAgain() {
        val settings = openSettings()
        // The count before the refresh, so the wait below needs a strictly higher one.
        val loads = fetches.getValue("settings")
        val swipe = settings.requireView().findViewById<SwipeRefreshLayout>(mx.wimmx.att.R.id.swipe_layout)
        // The refresh listener is read by reflection from SwipeRefreshLayout's private mListener
        // field and called directly in place of a pull gesture.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor { fetches.getValue("settings").takeIf { it > loads } }
        // The refresh must also end the spinner, not only fetch the page again.
        waitFor { (!swipe.isRefreshing).takeIf { it } }
    }

    @Test
    fun autoBoostAsksForConfirmationThenSavesTheLimit() {
        val settings = openSettings()
        settings.tapToggle("Auto-boost")
        // ShadowDialog.getLatestDialog gives the most recently shown dialog; the wait needs it to
        // be an AlertDialog that is still showing.
        val confirm = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        // Tapping the toggle alone saves nothing; the limit stays unset until the confirm.
        assertEquals(null, server.account.of(user).options["autoboost_limit"])
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("-1", waitFor { server.account.of(user).options["autoboost_limit"] })
    }

    @Test
    fun anEmptySettingsPageFallsBackToTheListWhoseAboutRowOpensAbout() {
        val quilt = server.state { QuiltState() }
        // A page with an empty widgets array stands for no page, so the screen has to use the
        // SettingsListAdapter list; the finally removes the override.
        quilt.pages["settings"] = JsonObject().apply { add("widgets", JsonArray()) }
        try {
            val list = openSettings().requireView().findViewById<RecyclerView>(mx.wimmx.att.R.id.settings_list)
            // Taps the list's first child once the fallback adapter is set; that first row is the
            // About row.
            waitFor { list.takeIf { it.adapter is SettingsListAdapter }?.getChildAt(0) }.performClick()
            waitFor { main.supportFragmentManager.findFragmentByTag("AboutFrag")?.takeIf { it.isVisible } }
        } finally {
            quilt.pages.remove("settings")
        }
    }

    @Test
    fun theAnalyticsToggleGoesToTheHostAndTheServer() {
        val settings = openSettings()
        settings.tapToggle("Send analytics data")
        // Waits until the login account's analyticsEnabled turns true on the server.
        waitFor { server.login.accounts.getValue("ana@example.com").analyticsEnabled.takeIf { it } }
        // the saved consent reloads the page, whose switch then shows it
        waitFor { settings.requireView().descendants(TextView::class.java).firstOrNull { it.text == "Send analytics data" }
            ?.let { (it.parent as View).descendants(CompoundButton::class.java).single().isChecked }?.takeIf { it } }
    }

    @Test
    fun aLanguageChangeFetchesTheTextsAndSavesTheSessionLanguage() {
        openSettings()
        // The English text for screen_settings is added before the change, so the text fetch after
        // it has an entry to return.
        server.core.addText("en", "screen_settings", "Settings")
        main.handleAction(Action("language_update", Action.Data(languageUpdate = Action.LanguageUpdate("en"))), null)
        // The change must end with en stored as the account's session_language.
        assertEquals("en", waitFor { server.account.of(user).telco["session_language"] })
    }

    @Test
    fun aSettingBehindAOneTimeCodeIsSavedWithTheCodeTheServerSent() {
        val settings = openSettings()
        // The outbox size before the tap marks where this test's codes start; drop(sent) skips
        // earlier messages.
        val sent = server.outbox.size
        settings.tapToggle("Hide my caller ID")
        // The code is the second element of the newest outbox entry after that mark.
        val code = waitFor { server.outbox.drop(sent).lastOrNull()?.second }
        val dialog = waitFor { main.supportFragmentManager.findFragmentByTag(OttDialogFragment.TAG)?.view }
        // the entry opens once the app has the code's request; a user types only then
        waitFor { dialog.descendants(OTPView::class.java).single().takeIf { it.isEnabled } }.setText(code)
        // Confirm is found by its text and tapped only once the typed code has enabled it.
        val confirm = dialog.descendants(Button::class.java).first { it.text == "Confirm" }
        waitFor { confirm.isEnabled.takeIf { it } }
        // caller_id_hidden is still unset, so the true read after the tap can only come from the
        // code's save.
        assertEquals(null, server.account.of(user).telco["caller_id_hidden"])
        confirm.performClick()
        assertEquals("true", waitFor { server.account.of(user).telco["caller_id_hidden"] })
    }

    @Test
    fun aWrongCodeIsRefusedWithTheErrorDialogAndTheSettingStaysUnset() {
        val settings = openSettings()
        // The value is cleared first, so the final null check reflects this test alone and not an
        // earlier save.
        server.account.of(user).telco.remove("caller_id_hidden")
        val sent = server.outbox.size
        settings.tapToggle("Hide my caller ID")
        waitFor { server.outbox.drop(sent).lastOrNull() }
        val dialog = waitFor { main.supportFragmentManager.findFragmentByTag(OttDialogFragment.TAG)?.view }
        // A fixed 000000 is typed in place of the code the server sent.
        waitFor { dialog.descendants(OTPView::class.java).single().takeIf { it.isEnabled } }.setText("000000")
        val confirm = dialog.descendants(Button::class.java).first { it.text == "Confirm" }
        waitFor { confirm.isEnabled.takeIf { it } }
        confirm.performClick()
        // The error dialog is looked up in the settings fragment's own parentFragmentManager under
        // CommonDialog.TAG and must be added.
        waitFor { settings.parentFragmentManager.findFragmentByTag(CommonDialog.TAG)?.takeIf { it.isAdded } }
        assertEquals(null, server.account.of(user).telco["caller_id_hidden"])
    }

    @Test
    fun whileTheServerRefusesTheCodeTheCodeEntryStaysLockedWithNoTimer() {
        val settings = openSettings()
        server.account.ottFailWith = 400
        settings.tapToggle("Hide my caller ID")
        val dialog = waitFor { main.supportFragmentManager.findFragmentByTag(OttDialogFragment.TAG)?.view }
        // Waits for at least one request to a path ending in ott/generate, so the refused answer
        // has been served before the checks.
        waitFor { server.requests.count { it.path!!.endsWith("ott/generate") }.takeIf { it > 0 } }
        // Runs the main-thread work queued by that answer before the views are read.
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.descendants(OTPView::class.java).single().isEnabled)
        // No expiry countdown shows, since no code was sent.
        assertEquals(View.GONE, dialog.findViewById<View>(mx.wimmx.att.R.id.tvExpiryTimer).visibility)
    }
}
