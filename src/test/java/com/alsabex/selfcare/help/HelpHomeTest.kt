package com.alsabex.selfcare.help

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.v2.main.MainActivity
import harness.StandInStart.logIn
import harness.StandInStart.waitFor
import harness.StartedTest
import harness.descendants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import stubs.selfcare.helpState
import zendesk.support.guide.ViewArticleActivity
import com.alsabex.selfcare.data.local.user.UserPreferences
import com.alsabex.selfcare.v2.dialogs.CommonDialog
import mx.wimmx.att.R
import org.koin.core.context.GlobalContext

/**
 * The help tab of the main screen against the stand-in: its grid comes from `layout/help/list`, an article
 * tile opens the article (read by id through the support SDK) in the SDK's viewer, a top question its article
 * screen, a recent chat is offered again (declining it leaves the chat), deep links open the FAQ and contact us,
 * whose items act, and a call-back is asked for once, then listed under the tickets row (read before: none).
 */
@RunWith(RobolectricTestRunner::class)
class HelpHomeTest : StartedTest() {
    private fun helpTab(): MainActivity {
        logIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { main.supportFragmentManager.findFragmentByTag("DashboardPagerFragment")?.takeIf { it.isVisible } }
        main.openScreen(1005, false, null)
        waitFor { main.supportFragmentManager.findFragmentByTag("IntlHelpFragment")?.takeIf { it.isVisible } }
        return main
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    private fun MainActivity.shown(text: String): View = waitFor {
        window.decorView.apply { measure(exactly(1080), exactly(8000)); layout(0, 0, 1080, 8000) }
        window.decorView.descendants(TextView::class.java).firstOrNull { it.isShown && it.text.toString() == text }
    }

    private fun MainActivity.tap(text: String) {
        var view: View = shown(text)
        while (!view.hasOnClickListeners()) view = view.parent as View
        // Rows take one tap a second (ThrottledClickListener); the test's clock starts near zero.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        view.performClick()
    }

    @Test
    fun theGridShowsTheServersRowsAndTheyOpenTheirScreens() {
        val main = helpTab()
        main.tap("eSIM")
        val shown = waitFor { generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == ViewArticleActivity::class.java.name } }
        val viewer = Robolectric.buildActivity(ViewArticleActivity::class.java, shown).setup().get()
        assertEquals("Installing an eSIM", viewer.title)
        main.tap("How do I pay my bill?")
        val web = waitFor { main.findViewById<WebView>(R.id.article_body_webview)?.takeIf { shadowOf(it).lastLoadDataWithBaseURL != null } }
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("Pay a bill from the Bills tab"))
    }

    @Test
    fun aCallBackIsAskedForOnceInTenMinutesAndTheTicketsRowListsIt() {
        val main = helpTab()
        main.tap("support_tickets")
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == getLocalizedString("zendesk_ticket_no_support_tickets") } }

        main.tap("callback")
        val confirm = waitFor { ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog }
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("Call-back request", waitFor { server.helpState().tickets.values.flatten().singleOrNull() }.subject)
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == getLocalizedString("support_callback_toast_text") } }

        val dialogs = ShadowDialog.getShownDialogs().size
        main.tap("callback")
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        assertTrue(server.helpState().tickets.values.flatten().size == 1)

        main.tap("support_tickets")
        main.shown("Call-back request")
    }

    @Test
    fun aRecentChatIsOfferedAgainAndDecliningItLeavesTheChat() {
        val prefs = GlobalContext.get().get<UserPreferences>()
        prefs.putLong(System.currentTimeMillis(), "last_chat_time")
        val main = helpTab()
        main.tap("Contact us")
        @Suppress("DEPRECATION")
        val dialog = waitFor { main.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().firstOrNull { it.targetRequestCode == 1204 } }
        dialog.requireView().findViewById<View>(R.id.btnNegative).performClick()
        waitFor { main.supportFragmentManager.findFragmentByTag("CategoriesFragmentV2")?.takeIf { it.isVisible } }
        assertEquals(0L, prefs.getPrefs().getLong("last_chat_time", -1L))
        // The defaults offer a recent chat again; with none the card's own action runs: the contact-us screen.
        main.supportFragmentManager.popBackStackImmediate()
        main.tap("Contact us")
        waitFor { main.supportFragmentManager.findFragmentByTag("ContactUsFragment")?.takeIf { it.isVisible } }
        // Back closes contact us (a deep link's screen) and shows the help home again; the main screen stays.
        @Suppress("DEPRECATION") main.onBackPressed()
        main.shown("Show all topics")
        assertEquals(false, main.isFinishing)
    }

    @Test
    fun deepLinksOpenTheFaqAndContactUsWhoseEmailItemOpensTheForm() {
        val main = helpTab()
        main.onNavigate("https://selfcare.app.example/help-faq", null)
        waitFor { main.supportFragmentManager.findFragmentByTag("CategoriesFragmentV2")?.takeIf { it.isVisible } }
        main.onNavigate("https://selfcare.app.example/contact-us", null)
        waitFor { main.window.decorView.descendants(TextView::class.java).firstOrNull { it.text.toString() == "How can we help?" } }
        main.tap("E-mail")
        waitFor { main.supportFragmentManager.findFragmentByTag("SendEmailTicketFragment")?.takeIf { it.isVisible } }
    }
}
