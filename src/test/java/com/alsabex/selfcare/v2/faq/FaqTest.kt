package com.alsabex.selfcare.v2.faq

import accounts.AccountStore
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.v2.dialogs.CommonDialog
import com.alsabex.selfcare.v2.main.MainActivity
import harness.StandInStart.logIn
import harness.StandInStart.waitFor
import harness.StartedTest
import harness.descendants
import mx.wimmx.att.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The FAQ in the main screen against the stand-in help centre: the help home's FAQ screen lists the
 * categories, a category opens its sections, a section its articles and an article shows in the web view;
 * the search lists the articles whose title or text holds the query (the help centre's search); an article the help centre lacks ends in the
 * error dialog.
 */
@RunWith(RobolectricTestRunner::class)
class FaqTest : StartedTest() {
    /** The texts shown in [container], once laid out. */
    private fun MainActivity.shown(container: Int): List<TextView> {
        window.decorView.apply { measure(0, 0); layout(0, 0, 1080, 8000) }
        return findViewById<View>(container)?.descendants(TextView::class.java)?.filter { it.isShown } ?: emptyList()
    }

    private fun MainActivity.tap(container: Int, text: String) {
        var view: View = waitFor { shown(container).firstOrNull { it.text.toString() == text } }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    @Test
    fun aCategoryLeadsToItsArticleAndTheSearchFindsArticles() {
        logIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The tabs come once the texts are read off the main thread, and the home tab then hides what is open over it.
        waitFor { main.supportFragmentManager.findFragmentByTag("DashboardPagerFragment")?.takeIf { it.isVisible } }
        main.createFragment(2011, false, null)

        main.tap(R.id.root_container, "Bills")
        main.tap(R.id.help_root_container, "Bills")
        main.tap(R.id.help_root_container, "Paying your bill")
        val web = waitFor { main.findViewById<WebView>(R.id.article_body_webview)?.takeIf { shadowOf(it).lastLoadDataWithBaseURL != null } }
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("Pay a bill from the Bills tab"))
        // the article's Contact us opens the contact-us page, as the sections' Contact us does
        main.tap(R.id.help_root_container, "Contact us")
        waitFor { main.supportFragmentManager.findFragmentByTag("BaseQuiltFrag")?.takeIf { it.arguments?.getString("x-quilt-page-id") == "contact-us" } }

        main.createFragment(2053, false, null)
        waitFor { main.findViewById<EditText>(R.id.support_search_bar) }.setText("roaming")
        val found = waitFor { main.shown(R.id.support_help_list_view).map { it.text.toString() }.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Roaming abroad", "Roaming rates", "No service abroad"), found)

        // an article link without a usable id ends in the error toast, not in a progress dialog that stays
        AccountStore.openHelpArticle(main, "0")
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == main.getString(R.string.error_opening_help_article) } }

        main.createFragment(2056, false, bundleOf("article_id" to 987654L))
        val dialog = waitFor { main.supportFragmentManager.all().filterIsInstance<CommonDialog>().firstOrNull() }
        assertEquals(getLocalizedString("dialog_error_message_unknown"), dialog.arguments?.getString("common-dialog-message"))
    }
}
